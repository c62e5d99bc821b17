/*
 * Runs an AsyncFunction through ModuleAdapter and waits for its promise to settle. The
 * ArgsConverter gets one scope on the unconfined dispatcher and one on the Default dispatcher. The
 * promise callback completes a CompletableDeferred with the kind and the value. That lets
 * runBlocking await the result within 5 seconds instead of polling.
 */
package app.expo

import context.ModuleContext
import conversion.ValueConverter
import expo.bridge.ArgsConverter
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.jni.PromiseImpl
import functions.AsyncFunction
import functions.StandardQueue
import jnitypes.NativeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test

class ModuleAdapterTest {
    private val appContext = ArgsConverter(ModuleContext(), CoroutineScope(Job() + Dispatchers.Unconfined), CoroutineScope(Job() + Dispatchers.Default))

    /**
     * This converter passes any argument through unchanged with the ANY expected type, so the
     * function body receives the raw Int.
     */
    private object AnyValue : ValueConverter() {
        override fun getExpectedType() = ExpectedType(NativeType.ANY)

        override fun convert(value: Any?, converter: ModuleContext?, nullable: Boolean) = value
    }

    @Test
    fun anAsyncFunctionSettlesItsPromiseFromTheQueueItRunsOn() = runBlocking {
        val settled = CompletableDeferred<Pair<String, Any?>>()
        val promise = PromiseImpl { kind, value -> settled.complete(kind to value) }
        val double = AsyncFunction("double", listOf(AnyValue), StandardQueue.DEFAULT, { (it[0] as Int) * 2 })
        // 21 passes through AnyValue and is doubled, so the promise must resolve with 42.
        ModuleAdapter("Module", double, appContext, 6).invoke(arrayOf(21), promise)
        assertEquals("resolve" to 42, withTimeout(5000) { settled.await() })
    }
}
