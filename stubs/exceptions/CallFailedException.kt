// Stand-in for Expo's FunctionCallException: a failed call keeps its cause's code and names the function.
package exceptions

import expo.modules.kotlin.exception.CodedException

class CallFailedException(val functionName: String, val moduleName: String?, cause: CodedException) :
    CodedException(cause.code, "Call to function '$moduleName.$functionName' has been rejected.\n→ Caused by: ${cause.message}", cause)
