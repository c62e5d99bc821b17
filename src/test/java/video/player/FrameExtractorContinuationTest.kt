/*
 * Asks ExpoVideo's generateThumbnailAsync, through the JS host, for frames that a shadow
 * MediaMetadataRetriever was given. One request is at a time that has a frame, the other at a time
 * that has none.
 */
package video.player

import android.graphics.Bitmap
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** expo-video's thumbnails: the frame extraction resumed through FrameExtractorContinuation. */
@RunWith(RobolectricTestRunner::class)
class FrameExtractorContinuationTest {
    @Test
    fun thumbnailIsTheFrameAtTheRequestedTime() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Frame times are in microseconds, so 1_500_000 matches the 1.5 s requested. The 7 by 5
        // size identifies the bitmap that comes back.
        ShadowMediaMetadataRetriever.addFrame("/video.mp4", 1_500_000L, Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888))
        val thumbnail = JsHost.current.call("ExpoVideo", "generateThumbnailAsync", "/video.mp4", 1.5).payload as Bitmap
        assertEquals(listOf(7, 5), listOf(thumbnail.width, thumbnail.height))
    }

    @Test
    fun missingFrameRejects() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowMediaMetadataRetriever.addFrame("/video.mp4", 1_000_000L, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val result = JsHost.current.call("ExpoVideo", "generateThumbnailAsync", "/video.mp4", 2.0)
        // Only a frame at 1 s exists, so asking for 2 s is rejected. Only the error code before
        // the first colon is compared.
        assertEquals("reject" to "ERR_UNEXPECTED", result.name to (result.payload as String).substringBefore(":"))
    }
}
