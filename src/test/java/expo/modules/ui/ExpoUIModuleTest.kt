package expo.modules.ui

import androidx.compose.material3.SwitchCall
import androidx.compose.runtime.Composed
import come.ence.world.MainActivity
import expo.modules.ui.state.ObservableState
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpoUIModuleTest {
    private val host get() = JsHost.current

    private inline fun <reified T> composed(name: String) = Composed.of(name).last() as T

    private fun sent(event: String) = host.received(event).map { it.payload }

    @Before
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Composed.log.clear()
    }

    @Test
    fun switchesShowUnderTheRootSendTheUsersToggleAndRecomposeWithNewProps() {
        val view = host.createView("Switch", mapOf("value" to false))
        assertSame(host.rootView(), view.parent)
        val switch = composed<SwitchCall>("Switch")
        assertFalse(switch.checked)
        switch.onCheckedChange!!(true)
        assertEquals(listOf(mapOf("value" to true)), sent("onCheckedChange"))

        host.setProps(view, mapOf("value" to true, "enabled" to false))
        val again = composed<SwitchCall>("Switch")
        assertTrue(again.checked)
        assertFalse(again.enabled)

        val isOn = ObservableState("isOn", true)
        host.createView("SyncSwitch", mapOf("isOn" to isOn, "enabled" to false))
        val sync = composed<SwitchCall>("Switch")
        assertTrue(sync.checked)
        assertFalse(sync.enabled)
        sync.onCheckedChange!!(false)
        assertEquals(false, isOn.X.value)
    }
}
