/*
 * Checks how window insets are applied in two setups: an InsetsListener built with 1 and called
 * directly on a plain view, and an RCTSafeAreaView that the JS host creates inside a running
 * MainActivity. In the second test the insets are dispatched from the window's decor view, so they
 * travel down the hierarchy to the safe-area view and then toward its child.
 */
package insets

import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.WritableMap
import come.ence.world.MainActivity
import js.JsHost
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class InsetsListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets only the given inset type, to a top and bottom value, and wraps the result as
     * WindowInsetsCompat. The direct listener call uses the wrapped form, and the decor view
     * dispatch unwraps it again with toWindowInsets.
     */
    private fun insets(type: Int, top: Int, bottom: Int = 0) = WindowInsetsCompat.toWindowInsetsCompat(
        WindowInsets.Builder().setInsets(type, Insets.of(0, top, 0, bottom)).build()
    )

    @Test
    fun aStatusBarSpacerTakesTheTopInsetAsItsHeight() {
        // The height starts at 0, so the asserted 63 can only come from the listener.
        val view = View(app).apply { layoutParams = ViewGroup.LayoutParams(100, 0) }
        val given = insets(WindowInsets.Type.statusBars(), 63)
        val result = InsetsListener(1, view).onApplyWindowInsets(view, given)
        assertEquals(63, view.layoutParams.height)
        assertSame(given, result)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aSafeAreaViewSendsTheWindowInsetsInDpToItsStateAndConsumesThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = JsHost.current
        val view = host.createView("RCTSafeAreaView", emptyMap<String, Any?>())
        val child = View(activity)
        (view as ViewGroup).addView(child)
        var childInsets: WindowInsets? = null
        // Records whatever insets reach the child. Staying null shows the safe-area view used them
        // up instead of passing them on.
        child.setOnApplyWindowInsetsListener { _, given -> childInsets = given; given }

        activity.window.decorView.dispatchApplyWindowInsets(insets(WindowInsets.Type.navigationBars(), 0, 96).toWindowInsets())

        // single() fails unless exactly one updateState message reached the host.
        val state = (host.received("updateState").single().payload as WritableMap).toHashMap()
        assertEquals(mapOf("left" to 0.0, "top" to 0.0, "right" to 0.0, "bottom" to 48.0), state)
        assertEquals(null, childInsets)
    }
}
