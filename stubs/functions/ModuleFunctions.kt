// Stand-in for Expo's module function kinds (sync, async, suspend), their queues, argument conversion and the async call: each argument goes through its type's converter, and a result reaches JS as a shared object's id or a record's map.
package functions

import app.expo.ModuleAdapter
import app.records.RecordConverter
import context.ModuleContext
import conversion.ValueConverter
import expo.bridge.ArgsConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.sharedobjects.SharedObject
import kotlinx.coroutines.CoroutineScope

enum class StandardQueue { DEFAULT, MAIN }

class CustomQueue(@JvmField val scope: CoroutineScope)

class ReturnConverter(private val context: ModuleContext? = null) {
    fun convert(value: Any?): Any? {
        if (value is SharedObject && context != null) return context.runtime.sharedObjects.add(value)
        if (value is List<*>) return value.map(::convert)
        if (value is Map<*, *>) return value.mapValues { convert(it.value) }
        return RecordConverter.toJs(value)
    }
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
        // The argument count must match exactly here. expo-modules-core also accepts fewer
        // arguments when the missing trailing ones are optional, and throws only below the
        // required count or above the declared one.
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

/** Runs an async function's body as the app's function body does (its arguments converted, its errors coded) and settles its promise. */
class AsyncCall(
    @JvmField val promise: PromiseImpl,
    @JvmField val function: AsyncFunction,
    @JvmField val moduleName: String?,
    @JvmField val args: Array<Any?>,
    @JvmField val converter: ArgsConverter,
) {
    fun run() {
        val body = SyncFunction(function.name, function.argTypes, function.body, ReturnType(ReturnConverter(converter.context)))
        settle(promise) { ModuleAdapter(body, moduleName, converter, 0).invoke(args) }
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
