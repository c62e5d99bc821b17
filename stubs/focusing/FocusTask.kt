// Stand-in for the app's merged focus-request coroutine: effects don't run in the Compose stand-in.
package focusing

class FocusTask(@JvmField val handle: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
