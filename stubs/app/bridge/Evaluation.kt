// Stand-in for a rules evaluator (state, options, evaluator) and the coroutine body that runs an evaluation or an input session.
package app.bridge

import kotlinx.coroutines.CoroutineScope

class EvaluationState

class EvaluationOptions

class Evaluator(
    val state: EvaluationState,
    val options: EvaluationOptions,
    val key: Any?,
    val schemaProvider: Any?,
    val tracker: Any?,
    val adapter: Any?,
    val target: Any?,
    val extra1: Any?,
    val extra2: Any?,
) {
    fun evaluate(index: Int, config: Any?, strict: Boolean, a: Any?, b: Any?, c: List<Any?>, d: List<Any?>): Any? =
        throw UnsupportedOperationException()
}

class ResumableTask(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int = 0,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException()
}
