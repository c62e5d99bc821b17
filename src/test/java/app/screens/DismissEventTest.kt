package app.screens

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DismissEventTest {
    @Test
    fun dismissReachesJsAsTopDismissWithTheNativeFlag() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val event = DismissEvent(12, 1, true)

        event.dispatch(context.getJSModule(RCTEventEmitter::class.java))

        assertEquals("onDismiss", event.handlerName)
        val message = JsHost.current.received("topDismiss").single()
        assertEquals(hashMapOf<String, Any>("isNativeDismiss" to true), (message.payload as WritableMap).toHashMap())
    }
}
