// Stand-in for kotlin-reflect's FunctionClassDescriptor and its function kinds (Function and KFunction).
package functions

import sources.SourceClass

open class FunctionClass(@JvmField val kind: Any?) : SourceClass, Qd.c_2

class DefaultConfig private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultConfig()
    }
}

class RotationConfig private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RotationConfig()
    }
}
