// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil (renamed): castToSuppLibClass wraps an invocation handler in a proxy.
package Ef

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object b_2 {
    @JvmStatic
    fun j(type: Class<*>, handler: InvocationHandler?): Any? =
        if (handler == null) null else Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
