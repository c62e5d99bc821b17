package com.facebook.react.fabric.mounting

import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.toast.ToastModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class a_2Test {
    @Test
    fun toastTaskShowsTheMessageWithItsDurationAndGravity() {
        val module = ToastModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))

        module.showWithGravity("Saved", Toast.LENGTH_LONG.toDouble(), Gravity.TOP.toDouble())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val toast = ShadowToast.getLatestToast()
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        assertEquals(Gravity.TOP, toast.gravity)
    }
}
