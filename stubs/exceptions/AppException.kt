// Stand-in for Expo's Exceptions (a numbered kind; 6 is ReactContextLost).
package exceptions

import expo.modules.kotlin.exception.CodedException

class AppException(@JvmField val kind: Int) : CodedException(if (kind == 6) "ERR_REACT_CONTEXT_LOST" else "ERR_UNEXPECTED", if (kind == 6) "The react context has been lost" else "Expo exception $kind", null)
