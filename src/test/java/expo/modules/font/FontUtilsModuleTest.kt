/*
 * Renders the text "Ab" through the ExpoFontUtils module at sizes 20 and 40 after a MainActivity
 * start, then decodes each PNG from the returned file uri. GraphicsMode NATIVE makes Robolectric
 * draw real pixels. The test can then check that the reported width and height match the file and
 * that at least one pixel has the requested colour.
 */
package expo.modules.font

import android.graphics.BitmapFactory
import android.net.Uri
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class FontUtilsModuleTest {
    @Test
    fun renderToImageDrawsTheGlyphsIntoAPngThatGrowsWithTheSize() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val sizes = listOf(20, 40).map { size ->
            val image = JsHost.current.call("ExpoFontUtils", "renderToImageAsync", "Ab", mapOf("size" to size, "color" to 0xFF0000FF.toInt())).payload as Map<*, *>
            val png = BitmapFactory.decodeFile(Uri.parse(image["uri"] as String).path)
            assertEquals(image["width"], png.width)
            assertEquals(image["height"], png.height)
            // One pixel of exactly the given colour is enough, since antialiased edges may be
            // blended.
            assertTrue((0 until png.width).any { x -> (0 until png.height).any { y -> png.getPixel(x, y) == 0xFF0000FF.toInt() } })
            png.width to png.height
        }
        // The list of sizes is the failure message, so both sizes show when the check fails. The
        // larger text must be strictly larger in both dimensions.
        assertTrue(sizes.toString(), sizes[0].first > 0 && sizes[0].second > 0 && sizes[1].first > sizes[0].first && sizes[1].second > sizes[0].second)
    }
}
