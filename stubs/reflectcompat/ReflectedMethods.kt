// Stand-in for kotlin-stdlib's reflective PlatformImplementations: Throwable.addSuppressed.
package reflectcompat

import java.lang.reflect.Method

object ReflectedMethods {
    @JvmField val addSuppressed: Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
}
