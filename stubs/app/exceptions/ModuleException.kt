// Stand-in for Expo's module exceptions selected by kind (6: the React context is gone).
package app.exceptions

class ModuleException(@JvmField val kind: Int) :
    expo.modules.kotlin.exception.CodedException(
        if (kind == 6) "ERR_MISSING_CONTEXT" else "ERR_MODULE",
        if (kind == 6) "The React Native context is no longer available" else "Module error $kind",
        null,
    )
