/*
 * Holds the parameters of one shadow: radius, spread, offset, a color or a brush, alpha and blend
 * mode. The init block normalizes a SolidColor brush into the color field and passes alpha through
 * MathUtils.clamp with bounds 0 and 1. equals and hashCode both read the same seven fields, so
 * shadows that differ only in how a solid color was supplied compare equal. toString formats each
 * field with its unit's helper.
 */
package ui.shadow

import app.cache.LongHashing
import graphics.BlendModes
import graphics.Brush
import graphics.Color
import graphics.SolidColor
import hashing.FloatHashing
import unit.Dp
import unit.Offset
import util.MathUtils

class Shadow(radius: Float, val spread: Float, val offset: Long, colorSpecified: Long, brush: Brush?, alpha: Float, blendMode: Int) {
    val radius: Float
    val color: Long
    val brush: Brush?
    val alpha: Float
    val blendMode: Int

    init {
        // A solid color brush is kept as the plain color instead of a brush
        if (brush is SolidColor) {
            this.color = brush.value
            this.brush = null
        } else {
            this.color = colorSpecified
            this.brush = brush
        }
        this.radius = radius
        this.alpha = MathUtils.clamp(alpha, 0.0f, 1.0f)
        this.blendMode = blendMode
    }

    /**
     * Always leaves brush null; a color value of 16 is replaced by Color.Unspecified before
     * storing.
     */
    constructor(radius: Float, color: Long, spread: Float, offset: Long, alpha: Float, blendMode: Int): this(radius, spread, offset, if (color == 16L) Color.Unspecified else color, null, alpha, blendMode)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Shadow) {
            return false
        }
        // Radius and spread go through Dp.equalsImpl and color through Color.equalsImpl0, while
        // offset, alpha and blendMode use plain ==.
        return Dp.equalsImpl(this.radius, other.radius) && Dp.equalsImpl(this.spread, other.spread) && this.offset == other.offset && this.alpha == other.alpha && this.blendMode == other.blendMode && Color.equalsImpl0(this.color, other.color) && this.brush == other.brush
    }

    /**
     * Each field is folded into the previous result with multiplier 31, starting from radius; the
     * brush hash is added last, counting 0 when brush is null.
     */
    override fun hashCode(): Int = LongHashing.combine(
        color,
        FloatHashing.combineInt(
            blendMode,
            FloatHashing.combine(
                alpha,
                LongHashing.combine(
                    offset,
                    FloatHashing.combine(
                        spread,
                        radius.hashCode() * 31,
                        31
                    ),
                    31
                ),
                31
            ),
            31
        ),
        31
    ) + (brush?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder("Shadow(radius=" + Dp.toStringImpl(
            this.radius
        ) + ", spread=" + Dp.toStringImpl(
            this.spread
        ) + ", offset=" + Offset.toStringImpl(
            this.offset
        ) + ", alpha=" + this.alpha + ", blendMode=" + BlendModes.toStringImpl(
            this.blendMode
        ) + ", color=")
        // appendColor gets the separator for the next field, so the brush follows directly after
        // the color text.
        LongHashing.appendColor(this.color, ", brush=", builder)
        return builder.append(this.brush).append(')').toString()
    }
}
