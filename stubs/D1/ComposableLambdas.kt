// Stand-in for Compose runtime's ComposableLambda and rememberComposableLambda; the restart lambda d_2 is the app's ComposeDispatchLambda.
package D1

interface g_2 {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}

class LambdaRef(@JvmField val key: Int, @JvmField val block: Any?) : g_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
}

object m {
    /**
     * Builds a new wrapper on every call and ignores the composer, where Compose remembers one
     * lambda per key in the composition.
     */
    @JvmStatic
    fun e(key: Int, block: Any?, composer: s1.l): g_2 = LambdaRef(key, block)
}

typealias d_2 = app.ui.compose.ComposeDispatchLambda
