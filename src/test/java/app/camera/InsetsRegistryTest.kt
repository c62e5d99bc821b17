package app.camera

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetsRegistryTest {
    private val seen = ArrayList<WindowInsetsCompat>()
    private val listener = OnApplyWindowInsetsListener { _, insets -> seen.add(insets); WindowInsetsCompat.CONSUMED }

    @After
    fun tearDown() {
        InsetsRegistry.listeners.remove(listener)
    }

    @Test
    fun eachInsetsDispatchReachesTheRegisteredListenersWithTheOriginalInsets() {
        val view = View(RuntimeEnvironment.getApplication())
        val insets = WindowInsetsCompat.toWindowInsetsCompat(
            WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build()
        )
        InsetsRegistry.listeners.add(listener)
        val result = InsetsRegistry.onApplyWindowInsets(view, insets)
        assertSame(insets, seen.single())
        assertSame(WindowInsetsCompat.CONSUMED, result)
    }

    @Test
    fun destroyingTheHostDetachesFromTheViewAndDisablesInsets() {
        val view = View(RuntimeEnvironment.getApplication())
        InsetsRegistry.hostView = java.lang.ref.WeakReference(view)
        InsetsRegistry.insetsAttached = true
        InsetsRegistry.insetsEnabled = true
        InsetsRegistry.onHostDestroy()
        assertEquals(false, InsetsRegistry.insetsAttached)
        assertEquals(false, InsetsRegistry.insetsEnabled)
        assertEquals(null, InsetsRegistry.hostView.get())
    }
}
