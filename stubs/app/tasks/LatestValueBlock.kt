// Stand-in for kotlinx.coroutines' collectLatest block: runs the action on one value.
package app.tasks

class LatestValueBlock(
    @JvmField val action: Function2<*, *, *>,
    @JvmField val value: Any?,
    @JvmField val scope: Any?,
    @JvmField val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (action as Function2<Any?, Any?, Any?>).invoke(value, continuation)
}
