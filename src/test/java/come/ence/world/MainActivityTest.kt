/*
 * Drives MainActivity through Robolectric's activity controller and checks what its start leaves
 * behind: the content view, the lifecycle state, the native modules and view managers registered
 * with the JS host, key routing to a focused view, and the splash screen controller's window
 * insets flag. Every test builds a fresh activity with setup(), which runs create, start and
 * resume, and then reads JsHost.current and SplashScreenManager.controller. describe walks the
 * decor view tree recursively to print it.
 */
package come.ence.world

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.window.SplashScreenView
import androidx.lifecycle.w_2
import expo.modules.splashscreen.SplashScreenManager
import com.facebook.react.uimanager.ViewManager
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The start: prints what the screen shows (the README's start command runs this test). */
    @Test
    fun startShowsTheRootViewAndRegistersTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        println("Screen of ${activity.javaClass.name}:")
        print(describe(activity.window.decorView, ""))
        // The first child of android.R.id.content must carry the content description "main".
        assertEquals("main", content.getChildAt(0).contentDescription)
        assertEquals(w_2.State.RESUMED, activity.lifecycleRegistry.currentState)
        val host = JsHost.current
        // These are compared as lists, so both the names and their registration order must match;
        // adding or reordering a module breaks the assertion.
        assertEquals(listOf("ToastAndroid", "DialogManagerAndroid", "StatusBarManager", "Timing", "ImageLoader", "RNGestureHandlerModule"), host.nativeModules.keys.toList())
        // Each view manager is cast to ViewManager to read its name, so a registered object of
        // another type would fail with ClassCastException here.
        assertEquals(listOf("RCTView", "RCTSafeAreaView", "RCTModalHostView", "RCTImageView", "AndroidSwipeRefreshLayout", "RNCMaskedView", "RNGestureHandlerRootView", "RNGestureHandlerButton", "RNSScreen", "RNSScreenStack", "RNSBottomTabs", "RNSBottomTabsScreen"), host.viewManagers.map { (it as ViewManager<*, *>).name })
        assertEquals(listOf("ExpoHaptics", "ExpoVideo", "ExpoImage", "ExponentFileSystem", "ExpoApplication", "ExponentImagePicker", "ExpoUI", "ExpoSplashScreen", "ExpoAudio", "ExpoCamera", "ExpoFontUtils"), host.modules.keys.toList())
    }

    @Test
    fun savingStateMarksTheRegistryCreatedAndKeysReachTheFocusedView() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val keys = mutableListOf<Int>()
        val target = View(activity).apply {
            isFocusableInTouchMode = true
            // Only ACTION_DOWN codes are recorded, and the listener returns true so the event
            // counts as handled, which is what makes dispatchKeyEvent return true below.
            setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_DOWN) keys.add(code); true }
        }
        (activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FrameLayout).addView(target)
        // Idling the main looper runs any work posted by addView before focus is requested.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(target.requestFocus())
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertEquals(listOf(KeyEvent.KEYCODE_A), keys)

        // The saved Bundle is thrown away; only the lifecycle state left after the pause and the
        // save is checked.
        controller.pause().saveInstanceState(android.os.Bundle())
        assertEquals(w_2.State.CREATED, activity.lifecycleRegistry.currentState)
    }

    @Test
    fun theSplashScreenListenerWatchesTheDecorViewUntilTheSplashViewArrives() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The controller lives in a static slot. The !! fails the test if the start never filled
        // it, and assertSame ties it to this activity.
        val controller = SplashScreenManager.controller!!
        assertSame(activity, controller.activity)
        val decor = activity.window.decorView as ViewGroup
        decor.addView(View(activity))
        // An ordinary child added to the decor leaves the flag at true.
        assertTrue(controller.decorFitsWindowInsets)
        // The React activity lays its window out edge to edge, so the decor does not fit the system windows.
        decor.addView(SplashScreenView(activity))
        assertFalse(controller.decorFitsWindowInsets)
        // Resetting the flag by hand shows that a second splash view is not acted on: the listener
        // stopped watching after the first one arrived, so true survives.
        controller.decorFitsWindowInsets = true
        decor.addView(SplashScreenView(activity))
        assertTrue(controller.decorFitsWindowInsets)
    }

    /**
     * Builds one line per view (class name, quoted content description if any, then width x
     * height) and recurses into ViewGroup children with two more spaces of indent. A view that is
     * not a ViewGroup returns its line alone.
     */
    private fun describe(view: View, indent: String): String {
        val label = view.contentDescription?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.name}$label ${view.width}x${view.height}\n"
        if (view !is ViewGroup) return line
        // For example, a FrameLayout with one TextView child gives two lines, and the child's line
        // is indented by two spaces.
        return line + (0 until view.childCount).joinToString("") { describe(view.getChildAt(it), "$indent  ") }
    }
}
