// Stand-in for the capture pipeline's deferred-result holder and a suspend action block.
package app.bridge

class CoroutineCaptureHolder(@JvmField val entries: Map<Int, Any?> = emptyMap()) {
    companion object {
        @JvmStatic
        fun of(holder: CoroutineCaptureHolder): Map<Int, Any?> = holder.entries
    }
}

class SuspendActionLambda(@JvmField val capture: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = (capture as? () -> Any?)?.invoke() ?: Unit
}
