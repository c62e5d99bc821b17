/*
 * Checks that Shadow's two constructors agree, one taking a SolidColor brush and an alpha, the
 * other taking a packed color.
 */
package ui.shadow

import graphics.SolidColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ShadowTest {
    /**
     * Shifting into the high 32 bits gives the packed Long color that both constructors are
     * handed.
     */
    private val red = 0xFFFF0000L shl 32

    @Test
    fun solidColorBrushEqualsPlainColorAndClampsAlpha() {
        // Alpha 1.5 is clamped to 1, which makes this equal to the color form built with alpha 1.
        val fromBrush = Shadow(4f, 0f, 0L, 0L, SolidColor(red), 1.5f, 3)
        val fromColor = Shadow(4f, red, 0f, 0L, 1f, 3)
        assertEquals(fromColor, fromBrush)
        assertEquals(fromColor.hashCode(), fromBrush.hashCode())
        assertEquals(1f, fromBrush.alpha)
        // Only the last argument differs, 3 against 4, and that alone breaks equality.
        assertNotEquals(fromColor, Shadow(4f, red, 0f, 0L, 1f, 4))
    }
}
