// Stand-in for Expo's argument conversion exceptions, picked by kind (29: no app context to resolve a shared object).
package errors

import expo.modules.kotlin.exception.CodedException

class ConversionException(val kind: Int) : CodedException(
    if (kind == 29) "ERR_APP_CONTEXT_LOST" else "ERR_CONVERSION",
    if (kind == 29) "The app context has been lost" else "Argument conversion failed ($kind)",
    null,
)
