/*
 * Calls ToastAndroid.show from JS after the activity is set up, then checks the text and duration
 * of the latest toast through ShadowToast.
 */
package com.facebook.react.modules.toast

import android.os.Looper
import android.widget.Toast
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastModuleTest {
    @Test
    fun toastAndroidShowShowsAToastThroughTheDeferredCall() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The duration crosses the bridge as a double, the form JS numbers take.
        JsHost.current.callNative("ToastAndroid", "show", "hi", Toast.LENGTH_LONG.toDouble())
        // The toast is shown through a call posted to the main looper, so the looper is idled
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
