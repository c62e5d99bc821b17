// Stand-in for AndroidX WebKit's reply-proxy peer factory (renamed): creates the proxy's peer.
package e7

import java.util.concurrent.Callable

class c_2(@JvmField val kind: Int, @JvmField val proxy: Any?) : Callable<Any?> {
    override fun call(): Any? = s5.f_2(proxy)
}
