// Stand-in for kotlinx.coroutines' callUndeliveredElement: the element goes to the callback, a failure to the context's exception handler.
package channels

import coroutinecontext.ExecContext
import kotlinx.coroutines.CoroutineExceptionHandler

object UndeliveredCallbacks {
    @JvmStatic
    fun deliverFailure(callback: kotlin.jvm.functions.Function1<Any?, Any?>, element: Any?, context: ExecContext) {
        try {
            callback.invoke(element)
        } catch (e: Throwable) {
            // Without a handler this rethrows, whereas kotlinx.coroutines reports to its
            // uncaught-exception handlers.
            val handler = context[CoroutineExceptionHandler] ?: throw e
            handler.handleException(context, e)
        }
    }
}
