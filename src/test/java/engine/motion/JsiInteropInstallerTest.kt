package engine.motion

import app.core.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsiInteropInstallerTest {
    @Test
    fun theInteropIsInstalledOnceOnTheRuntimeHandle() = runBlocking {
        val context = AppContext()
        val runtime = context.runtimeContext.value
        JsiInteropInstaller(42L).installOn(context)
        val installed = runtime.jsiContext!!
        assertEquals(42L, installed.runtimeHandle)
        assertEquals(42L, runtime.workletRuntime!!.handle)
        JsiInteropInstaller(7L).installOn(context)
        assertSame(installed, runtime.jsiContext)
        assertEquals(1, runtime.modules().installCount)
    }
}
