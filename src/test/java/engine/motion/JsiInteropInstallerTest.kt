/*
 * Checks that MainActivity's start installs the JSI interop on the JS host runtime, binding both
 * the JSI context and the worklet runtime to JsHost.RUNTIME_HANDLE. A second install then shows
 * that a repeated call leaves the first installation in place.
 */
package engine.motion

import come.ence.world.MainActivity
import js.JsHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsiInteropInstallerTest {
    @Test
    fun theStartInstallsTheInteropOnceOnTheRuntimeHandle() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val runtime = JsHost.current.runtime.runtimeContext.value
        val installed = runtime.jsiContext!!
        assertEquals(JsHost.RUNTIME_HANDLE, installed.runtimeHandle)
        assertEquals(JsHost.RUNTIME_HANDLE, runtime.workletRuntime!!.handle)
        // A further install with another argument must keep the existing jsiContext object and
        // must not raise installCount above 1.
        JsiInteropInstaller(7L).installOn(JsHost.current.runtime)
        assertSame(installed, runtime.jsiContext)
        assertEquals(1, runtime.modules().installCount)
    }
}
