/*
 * Checks that a SnapshotView created as RNCMaskedView draws its content only where its mask child
 * is opaque. The view is created through the JS host with software rendering. A mask painted on
 * its left half and a red view are added to it, and each view is sized by hand. The view is then
 * drawn into a bitmap. Native graphics mode makes that drawing produce real pixels that can be
 * read back.
 */
package app.snapshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.View.MeasureSpec
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnapshotViewTest {
    /** A mask that is opaque on its left half only. */
    class LeftHalfMask(context: Context) : View(context) {
        private val paint = Paint().apply { color = Color.BLACK }
        override fun onDraw(canvas: Canvas) {
            // At width 100 this covers x from 0 to 50, so pixel column 25 is under the opaque part
            // and 75 is not.
            canvas.drawRect(0f, 0f, width / 2f, height.toFloat(), paint)
        }
    }

    @Test
    fun theMaskedViewShowsItsChildrenOnlyWhereTheMaskIsOpaque() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = JsHost.current
        // The androidRenderingMode prop of software is what leads to LAYER_TYPE_SOFTWARE below.
        val view = host.createView("RNCMaskedView", mapOf("androidRenderingMode" to "software")) as SnapshotView
        assertSame(host.rootView(), view.parent)
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.layerType)
        val mask = LeftHalfMask(activity)
        val content = View(activity).apply { setBackgroundColor(Color.RED) }
        // The mask is added first and the content second, and the assertions are written for that
        // order.
        view.addView(mask)
        view.addView(content)
        val exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        // Every view is measured and laid out explicitly at 100 by 100 so drawing does not wait on
        // a layout pass.
        for (v in listOf(view, mask, content)) {
            v.measure(exactly, exactly)
            v.layout(0, 0, 100, 100)
        }

        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // Red shows under the mask's opaque half, and the right half stays fully transparent
        // rather than red.
        assertEquals(Color.RED, bitmap.getPixel(25, 50))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(75, 50))
        // The mask ends INVISIBLE, so it is not also painted as an ordinary child.
        assertEquals(View.INVISIBLE, mask.visibility)
    }
}
