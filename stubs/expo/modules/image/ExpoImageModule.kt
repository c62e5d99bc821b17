// Stand-in for expo-image's ExpoImageModule: loadAsync(source, options) loads an image through the first commit's TypedHolder; the Image view (ExpoImageViewWrapper); its lifecycle listeners run the first commit's ComponentCallbackTask (the active flag, the memory callbacks); awaitResult awaits a view's load as the first commit's StateMachineState resumes it.
package expo.modules.image

import app.image.ComponentCallbackTask
import app.image.CoroutineUtils
import app.image.StateMachineState
import app.modules.ImageModuleContext
import app.net.TypedHolder
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.records.SourceMap
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ViewDefinition
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ExpoImageModule : ImageModuleContext() {
    @JvmField
    var active = false

    /**
     * Defines only loadAsync and the Image view. Expo-image's module also has functions such as
     * prefetch and clearMemoryCache.
     */
    override fun definition() = ModuleDefinition {
        Name("ExpoImage")

        OnCreate { ComponentCallbackTask(this@ExpoImageModule, 2).invoke() }
        OnDestroy { ComponentCallbackTask(this@ExpoImageModule, 3).invoke() }
        OnActivityEntersForeground { ComponentCallbackTask(this@ExpoImageModule, 0).invoke() }
        OnActivityEntersBackground { ComponentCallbackTask(this@ExpoImageModule, 1).invoke() }

        AsyncFunction("loadAsync") { source: SourceMap, options: ImageLoadOptions? ->
            runBlocking { TypedHolder(this@ExpoImageModule, source, options ?: ImageLoadOptions()).loadImage() }
        }

        View(ViewDefinition("ExpoImage", { context, props -> ExpoImageViewWrapper(context).apply { setProps(props) } }, { view, props ->
            (view as ExpoImageViewWrapper).setProps(props)
        }))
    }

    companion object {
        /** Runs [task] (a load, `suspend CoroutineScope.() -> Any?`) on [context] and returns what [callback] makes of its result; a resume re-enters with the state alone. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun awaitResult(context: Any?, task: Any?, callback: Any?, continuation: coroutines.Continuation<*>): Any? {
            val state = if (continuation is StateMachineState && continuation.label and Int.MIN_VALUE != 0) {
                continuation.apply { label -= Int.MIN_VALUE }
            } else {
                StateMachineState(continuation)
            }
            if (state.label == 0) {
                state.callback = callback as Function1<*, *>
                state.label = 1
                val load: suspend () -> Any? = { withContext(context as CoroutineContext, task as suspend CoroutineScope.() -> Any?) }
                val result = load.startCoroutineUninterceptedOrReturn(state)
                if (result === COROUTINE_SUSPENDED) return result
                state.result = result
            } else {
                CoroutineUtils.throwOnFailure(state.result)
            }
            return (state.callback as Function1<Any?, Any?>).invoke(state.result)
        }

        /** [awaitResult] as a coroutine calls it. */
        suspend fun await(context: CoroutineContext, task: Any, callback: (Any?) -> Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { c -> awaitResult(context, task, callback, object : coroutines.Continuation<Any?>, Continuation<Any?> by c {}) }
    }
}
