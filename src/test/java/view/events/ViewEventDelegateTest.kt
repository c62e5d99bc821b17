package view.events

import android.content.Context
import android.view.View
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewEventDelegateTest {
    class SliderView(context: Context) : View(context) {
        val onValueChange by ViewEventDelegate(this, null)
    }

    @Test
    fun eventIsNamedAfterThePropertyAndReachesJs() {
        val view = SliderView(RuntimeEnvironment.getApplication())

        val event = view.onValueChange
        event(mapOf("value" to 0.25))

        assertEquals(listOf(mapOf("value" to 0.25)), JsHost.current.received("onValueChange").map { it.payload })
    }
}
