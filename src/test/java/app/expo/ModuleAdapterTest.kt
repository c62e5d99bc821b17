package app.expo

import app.haptics2.HapticsException
import context.ModuleContext
import conversion.ValueConverter
import converters.ArgumentConverter
import expo.bridge.ArgsConverter
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.jni.ExpectedType
import expo.modules.kotlin.jni.PromiseImpl
import expo.modules.kotlin.sharedobjects.SharedObject
import functions.AsyncFunction
import functions.StandardQueue
import functions.SyncFunction
import jnitypes.NativeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ModuleAdapterTest {
    private val context = ModuleContext()
    private val appContext = ArgsConverter(context, CoroutineScope(Job() + Dispatchers.Unconfined), CoroutineScope(Job() + Dispatchers.Default))

    private object AnyValue : ValueConverter() {
        override fun getExpectedType() = ExpectedType(NativeType.ANY)

        override fun convert(value: Any?, converter: ModuleContext?, nullable: Boolean) = value
    }

    private fun syncCall(function: SyncFunction, vararg args: Any?): Any? =
        ModuleAdapter(function, "ExpoHaptics", appContext, 0).invoke(arrayOf(*args))

    @Test
    fun aSyncFunctionGetsItsConvertedArgumentsAndErrorsComeBackCoded() {
        val player = SharedObject()
        val id = context.runtime.sharedObjects.add(player)
        val identity = SyncFunction("get", listOf(ArgumentConverter(1)), { it[0] })
        assertSame(player, syncCall(identity, id))
        assertEquals("ERR_INVALID_SHARED_OBJECT_ID", assertThrows(CodedException::class.java) { syncCall(identity, id + 5) }.code)
        val haptic = SyncFunction("performAndroidHapticsAsync", listOf(AnyValue), { throw HapticsException("'rumble' is not a haptic type", 1) })
        assertEquals("E_HAPTICS_INVALID_ARGUMENT", assertThrows(CodedException::class.java) { syncCall(haptic, "rumble") }.code)
        val broken = SyncFunction("broken", listOf(AnyValue), { throw IllegalStateException("boom") })
        assertEquals("ERR_UNEXPECTED", assertThrows(CodedException::class.java) { syncCall(broken, 1) }.code)
    }

    @Test
    fun anAsyncFunctionSettlesItsPromiseFromTheQueueItRunsOn() = runBlocking {
        val settled = CompletableDeferred<Pair<String, Any?>>()
        val promise = PromiseImpl { kind, value -> settled.complete(kind to value) }
        val double = AsyncFunction("double", listOf(AnyValue), StandardQueue.DEFAULT, { (it[0] as Int) * 2 })
        ModuleAdapter("Module", double, appContext, 6).invoke(arrayOf(21), promise)
        assertEquals("resolve" to 42, withTimeout(5000) { settled.await() })
    }
}
