// Stand-in for Expo's TypeConverter: turns a JS argument into the native type a function takes.
package conversion

import context.ModuleContext
import expo.modules.kotlin.jni.ExpectedType

abstract class ValueConverter {
    open fun acceptsNull(): Boolean = false

    abstract fun getExpectedType(): ExpectedType

    abstract fun convert(value: Any?, converter: ModuleContext?, nullable: Boolean): Any?
}
