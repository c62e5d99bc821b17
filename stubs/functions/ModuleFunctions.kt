// Stand-in for Expo's module function kinds (sync, async, suspend), their queues, argument conversion and the async call: each argument goes through its type's converter.
package functions

import conversion.ValueConverter
import expo.bridge.ArgsConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.PromiseImpl
import kotlinx.coroutines.CoroutineScope

enum class StandardQueue { DEFAULT, MAIN }

class CustomQueue(@JvmField val scope: CoroutineScope)

class ReturnConverter {
    fun convert(value: Any?): Any? = value
}

class ReturnType(@JvmField val converter: ReturnConverter = ReturnConverter())

open class FunctionHolder(@JvmField val name: String, @JvmField val argTypes: List<ValueConverter>)

class SyncFunction(
    name: String,
    argTypes: List<ValueConverter>,
    @JvmField val body: (Array<Any?>) -> Any?,
    @JvmField val returnType: ReturnType = ReturnType(),
) : FunctionHolder(name, argTypes)

class AsyncFunction(
    name: String,
    argTypes: List<ValueConverter>,
    @JvmField val queue: Any,
    @JvmField val body: (Array<Any?>) -> Any?,
) : FunctionHolder(name, argTypes) {
    constructor(name: String, argTypes: Array<out Any?>, body: (Array<Any?>) -> Any?) :
        this(name, argTypes.filterIsInstance<ValueConverter>(), StandardQueue.DEFAULT, body)
}

class SuspendFunction(
    name: String,
    argTypes: List<ValueConverter>,
    @JvmField val queue: Any,
    @JvmField val body: suspend (Array<Any?>) -> Any?,
) : FunctionHolder(name, argTypes)

object FunctionArgs {
    @JvmStatic
    fun convert(function: FunctionHolder, args: Array<Any?>, converter: ArgsConverter?): Array<Any?> {
        if (args.size != function.argTypes.size) {
            throw CodedException(
                "ERR_INVALID_ARGS_NUMBER",
                "Received ${args.size} arguments, but ${function.argTypes.size} was expected",
                null,
            )
        }
        return Array(args.size) { i ->
            val type = function.argTypes[i]
            val arg = args[i]
            if (arg == null && !type.acceptsNull()) {
                throw CodedException("ERR_NULL_ARGUMENT", "Argument $i of '${function.name}' cannot be null", null)
            }
            type.convert(arg, converter?.context, false)
        }
    }
}

/** Runs an async function's body and settles its promise. */
class AsyncCall(
    @JvmField val promise: PromiseImpl,
    @JvmField val function: AsyncFunction,
    @JvmField val moduleName: String?,
    @JvmField val args: Array<Any?>,
    @JvmField val converter: ArgsConverter,
) {
    fun run() {
        settle(promise) { function.body(FunctionArgs.convert(function, args, converter)) }
    }

    companion object {
        @JvmStatic
        inline fun settle(promise: PromiseImpl, body: () -> Any?) {
            val result = try {
                body()
            } catch (e: CodedException) {
                promise.reject(e.code, e.message, e)
                return
            } catch (e: Throwable) {
                val unexpected = UnexpectedException(e)
                promise.reject(unexpected.code, unexpected.message, e)
                return
            }
            promise.resolve(result)
        }
    }
}

class CallBlock(@JvmField val task: AsyncCall, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
