// Stand-in for the app's merged DisposableEffect callbacks: effects don't run in the Compose stand-in.
package disposal

class DisposeCallback(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val key: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
