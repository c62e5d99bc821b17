// Stand-in for Expo's JNI function bodies and promise: what the JS side calls, and the promise it gets back.
package expo.modules.kotlin.jni

interface JNIFunctionBody {
    fun invoke(args: Array<Any?>): Any?
}

interface JNIAsyncFunctionBody {
    fun invoke(args: Array<Any?>, promiseImpl: PromiseImpl)
}

open class PromiseImpl(private val onSettled: (String, Any?) -> Unit) {
    fun resolve(value: Any?) = onSettled("resolve", value)

    fun reject(code: String, message: String?, cause: Throwable?) = onSettled("reject", "$code: $message")
}
