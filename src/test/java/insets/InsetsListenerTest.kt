package insets

import android.graphics.Insets
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.StateWrapper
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

    private fun insets(type: Int, top: Int, bottom: Int = 0) = WindowInsetsCompat.toWindowInsetsCompat(
        WindowInsets.Builder().setInsets(type, Insets.of(0, top, 0, bottom)).build()
    )

    @Test
    fun aStatusBarSpacerTakesTheTopInsetAsItsHeight() {
        val view = View(app).apply { layoutParams = ViewGroup.LayoutParams(100, 0) }
        val given = insets(WindowInsets.Type.statusBars(), 63)
        val result = InsetsListener(1, view).onApplyWindowInsets(view, given)
        assertEquals(63, view.layoutParams.height)
        assertSame(given, result)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theInsetsReachTheViewStateInDpAndAreConsumed() {
        var state: Map<String, Any?>? = null
        val holder = InsetsHolder(ReactContext(app))
        holder.stateWrapper = object : StateWrapper {
            override fun updateState(map: WritableMap) {
                state = map.toHashMap()
            }
        }
        val result = InsetsListener(0, holder).onApplyWindowInsets(View(app), insets(WindowInsets.Type.navigationBars(), 0, 96))
        assertEquals(mapOf("left" to 0.0, "top" to 0.0, "right" to 0.0, "bottom" to 48.0), state)
        assertSame(WindowInsetsCompat.CONSUMED, result)
    }
}
