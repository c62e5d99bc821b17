package app.imagepicker

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CropInsetsListenerTest {
    @Test
    fun marginsTakeTheSystemBarsAndCutoutButNotTheKeyboard() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layoutParams = FrameLayout.LayoutParams(100, 100)
        val platform = WindowInsets.Builder()
            .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 60, 0, 0))
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 40))
            .setInsets(WindowInsets.Type.displayCutout(), Insets.of(20, 30, 0, 0))
            .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300))
            .build()
        val insets = WindowInsetsCompat.toWindowInsetsCompat(platform)

        val returned = CropInsetsListener().onApplyWindowInsets(view, insets)

        val params = view.layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(20, 60, 0, 40), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
        assertSame(insets, returned)
    }
}
