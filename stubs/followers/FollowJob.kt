// Stand-in for the app's merged coroutine that makes an Animatable follow a derived value: effects don't run in the Compose stand-in.
package followers

class FollowJob(@JvmField val source: Any?, @JvmField val target: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
