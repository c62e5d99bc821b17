// Stand-in for Expo's suspend-function call block: runs the body in the queue's scope and settles the promise with its result as JS sees it.
package ui.compose

import expo.bridge.ArgsConverter
import expo.modules.kotlin.jni.PromiseImpl
import functions.AsyncCall
import functions.FunctionArgs
import functions.ReturnConverter
import functions.SuspendFunction
import kotlinx.coroutines.CoroutineScope

class ConfigureTask(
    @JvmField val promise: PromiseImpl,
    @JvmField val function: SuspendFunction,
    @JvmField val moduleName: String?,
    @JvmField val args: Array<Any?>,
    @JvmField val converter: ArgsConverter,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AsyncCall.settle(promise) { ReturnConverter(converter.context).convert(function.body(FunctionArgs.convert(function, args, converter))) }
    }
}
