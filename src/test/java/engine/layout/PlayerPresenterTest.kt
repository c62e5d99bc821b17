/*
 * Covers two separate areas: how MainActivity's start shows, fades and removes the splash view,
 * and how PlayerPresenter hands out media source factories by content type. The splash tests find
 * the splash icon in the decor view by its resource id, reach the splash root as the icon's
 * parent, and drive timing with ShadowLooper. JS reaches the ExpoSplashScreen module through
 * JsHost.current.call, before the activity resumes. The presenter test sets a data source factory
 * as payload before its first getSupplier call.
 */
package engine.layout

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import come.ence.world.MainActivity
import datasource.DataSourceFactory
import expo.modules.splashscreen.SplashScreenManager
import icons.MaskedDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import js.JsHost
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlayerPresenterTest {
    /** The start shows the splash view styled from the splash theme, then switches to the post-splash theme. */
    @Test
    fun startShowsTheThemedSplashViewAndAppliesThePostSplashTheme() {
        // Only create() runs here, so the splash view is still present when it is inspected.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val icon = activity.window.decorView.findViewById<ImageView>(2131362362)!!
        val splashRoot = icon.parent as ViewGroup
        // The splash root is a direct child of the decor view, not of the content view.
        assertSame(activity.window.decorView, splashRoot.parent)
        assertEquals(0xFF336699.toInt(), (splashRoot.background as ColorDrawable).color)
        val masked = icon.drawable as MaskedDrawable
        // The mask radius must be two thirds of a dimension resource. It is compared with a 0.01
        // tolerance because the division can leave a fraction.
        assertEquals(activity.resources.getDimension(2131166250) * 2 / 3, masked.maskRadius, 0.01f)
        assertNull(icon.background)
        // Right after create the activity's theme is already AppTheme, looked up by name.
        assertEquals(activity.resources.getIdentifier("AppTheme", "style", activity.packageName), activity.themeResId)
    }

    /** Once laid out in the window, the splash view is handed to the exit listener, which removes it. */
    @Test
    fun splashViewLeavesAfterItsFirstLayoutInTheWindow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Requesting layout and idling the looper lets the first layout pass run, and that pass
        // starts the exit.
        activity.window.decorView.requestLayout()
        ShadowLooper.idleMainLooper()
        assertTrue(SplashScreenManager.exited)
        // The icon is gone from the decor view, so the whole splash root has been removed.
        assertNull(activity.window.decorView.findViewById<ImageView>(2131362362))
    }

    /** JS keeps the splash past its first layout, sets the fade duration, then hides it: it fades over that duration and leaves. */
    @Test
    fun hideAsyncAfterPreventingTheAutoHideFadesTheSplashOverTheSetDuration() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val host = JsHost.current
        // Both calls come after create and before start, so the options and the hold are in place
        // before the first layout could hide the splash.
        host.call("ExpoSplashScreen", "setOptions", mapOf("duration" to 250, "fade" to true))
        host.call("ExpoSplashScreen", "preventAutoHideAsync")
        val activity = controller.start().resume().visible().get()
        ShadowLooper.idleMainLooper()
        val icon = activity.window.decorView.findViewById<ImageView>(2131362362)!!
        // The splash is still fully opaque after layout, because preventAutoHideAsync kept it up.
        assertEquals(1f, (icon.parent as ViewGroup).alpha)
        host.call("ExpoSplashScreen", "hideAsync")
        // Advances the clock by exactly the 250 ms set in setOptions, so the fade can finish.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        // The icon's parent is read again after the fade; the detached root still holds its final
        // alpha and its animator.
        val splashRoot = icon.parent as ViewGroup
        // Alpha 0 together with an animator duration of 250 shows that the fade used the
        // configured duration.
        assertEquals(listOf(0f, 250L), listOf(splashRoot.alpha, splashRoot.animate().duration))
        assertTrue(SplashScreenManager.exited)
        assertNull(activity.window.decorView.findViewById<ImageView>(2131362362))
    }

    /** A media source factory by content type: built once and cached; unknown types and missing modules throw. */
    @Test
    fun supplierByContentType() {
        val subtitles = subtitles.DefaultSubtitleParserFactory()
        val presenter = PlayerPresenter(mediasource.DefaultExtractorsFactory(subtitles), subtitles)
        val dataSourceFactory = object : DataSourceFactory {}
        presenter.payload = dataSourceFactory
        // Content type 2 gives the HLS factory, checked by its class name.
        val hls = presenter.getSupplier(2)
        assertEquals("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory", hls.get().javaClass.name)
        // The same supplier object comes back, so suppliers are cached per content type.
        assertSame(hls, presenter.getSupplier(2))
        assertThrows(ClassNotFoundException::class.java) { presenter.getSupplier(3) }
        // The failed type 3 leaves no entry in presenter.primary.
        assertFalse((presenter.primary as Map<*, *>).containsKey(3))
        // A type outside the known ones, here 7, is rejected with an IllegalArgumentException that
        // names the value.
        val unknown = assertThrows(IllegalArgumentException::class.java) { presenter.getSupplier(7) }
        assertEquals("Unrecognized contentType: 7", unknown.message)
    }
}
