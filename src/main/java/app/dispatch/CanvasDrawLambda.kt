/*
 * Wraps one of two deferred actions as a one-argument function. The constructor chosen sets kind
 * and fills the shared fields, and invoke reads them back by kind. Kind 0 treats the argument as a
 * frame time and passes it to FrameUpdates.onFrame with the referenced state and the stored
 * fields. Kind 1 treats the argument as a drawing scope and draws two paths, shifted so that the
 * stored bounds' top-left corner sits at the origin.
 */
package app.dispatch

import drawing.DrawingScope
import drawing.StrokeStyle
import geometry.Bounds
import graphics.FillBrush
import graphics.GenericOutline
import graphics.ShapePath
import kotlin.jvm.internal.Ref
import transform.DrawTransform

class CanvasDrawLambda : (Any?) -> Unit {
    /**
     * Each constructor sets its own value: 0 for frame updates, 1 for drawing. The drawing branch
     * runs for any value other than 0.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val amount: Float

    @JvmField
    val fourth: Any?

    constructor(bounds: Bounds, outline: GenericOutline, brush: FillBrush, amount: Float, path: ShapePath) {
        this.kind = 1
        this.first = bounds
        this.second = outline
        this.third = brush
        this.amount = amount
        this.fourth = path
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (this.kind) {
            0 -> {
                val stateRef = this.first as Ref.ObjectRef<FrameState?>
                val target = this.second as FrameTarget
                val clock = this.third as FrameClock
                val callback = this.fourth as Function1<*, *>
                val frameTime = arg as Long
                // The reference must hold a state by the first frame, or the non-null assertion
                // throws.
                val state = stateRef.element!!
                FrameUpdates.onFrame(state, frameTime, this.amount, target, clock, callback)
            }
            else -> {
                val bounds = this.first as Bounds
                val focusTarget = this.second as GenericOutline
                val focusState = this.third as FillBrush
                val strokeWidth = this.amount
                val modifier = this.fourth as ShapePath
                val canvasDrawScope = arg as DrawingScope
                // Negating left and top moves the bounds' corner to the origin. The outer finally
                // translates back by the same amounts, so the transform is restored even when
                // drawing throws.
                val offsetX = -bounds.left
                val offsetY = -bounds.top
                val style = canvasDrawScope.context()
                (style.transform as DrawTransform).translate(offsetX, offsetY)
                try {
                    // The outline is stroked at twice the stored amount, so an amount of 2 gives a
                    // stroke 4 units wide.
                    DrawingScope.drawPathDefault(canvasDrawScope, focusTarget.path, focusState, 0.0f, StrokeStyle(strokeWidth * 2, 0.0f, 0, 0, 30), null, 0, 52)
                    // Grow the second path by one pixel in each direction around the center
                    val width: Float = java.lang.Float.intBitsToFloat((canvasDrawScope.size() shr 32).toInt())
                    val one: Float = 1f
                    // Width comes from the upper 32 bits of the packed size and height from the
                    // lower 32. For a 100 by 50 area the factors are 1.01 and 1.02, so the scaled
                    // path spans 101 by 51 around the center.
                    val scaleX: Float = (width + one) / java.lang.Float.intBitsToFloat((canvasDrawScope.size() shr 32).toInt())
                    val scaleY: Float = (java.lang.Float.intBitsToFloat((canvasDrawScope.size() and 0xffffffffL).toInt()) + one) /
                        java.lang.Float.intBitsToFloat((canvasDrawScope.size() and 0xffffffffL).toInt())
                    val pivot: Long = canvasDrawScope.center()
                    val style2 = canvasDrawScope.context()
                    val savedSize: Long = style2.currentSize()
                    // Save and restore bracket the scale, and the saved size is put back too, so
                    // the scale does not carry past this block while the outer translation still
                    // applies.
                    style2.canvas().save()
                    try {
                        (style2.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                        DrawingScope.drawPathDefault(canvasDrawScope, modifier, focusState, 0.0f, null, null, 0, 28)
                    } finally {
                        style2.canvas().restore()
                        style2.restoreSize(savedSize)
                    }
                } finally {
                    (canvasDrawScope.context().transform as DrawTransform).translate(-offsetX, -offsetY)
                }
            }
        }
    }

    constructor(stateRef: Ref.ObjectRef<*>, amount: Float, target: FrameTarget, clock: FrameClock, callback: Function1<*, *>) {
        this.kind = 0
        this.first = stateRef
        this.amount = amount
        this.second = target
        this.third = clock
        this.fourth = callback
    }
}
