/*
 * Measure step that measures the child against the given bounds. During lookahead it reports a
 * zero size if the predicate rejects the transition's target state; otherwise it uses the measured
 * size. It then places the child at the origin through ModifierApplyLambda.
 */
package app.tasks

import animationcore.Transition
import geometry.Bounds
import kotlin.jvm.internal.Lambda
import layout.MeasureContext
import layout.MeasureTarget

class MeasureScopeLambda(
    val function: Function1<Any?, Any?>,
    val state: Transition,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?, size: Any?): Any? {
        val outer = scope as MeasureContext
        val placed = (constraints as MeasureTarget).measure((size as Bounds).value)
        // Width in the upper 32 bits, height in the lower 32 bits.
        val packedSize: Long
        // Width 100 and height 40 pack to 100 shl 32 or 40. Masking the height keeps a negative
        // value out of the width bits, and toInt below restores it.
        packedSize = if (outer.isLookingAhead()) {
            if (!(function.invoke(state.targetState.value) as Boolean)) {
                0L
            } else {
                val width = placed.width.toLong()
                val height = placed.height.toLong()
                width shl 32 or (height and 0xFFFFFFFFL)
            }
        } else {
            val width = placed.width.toLong()
            val height = placed.height.toLong()
            width shl 32 or (height and 0xFFFFFFFFL)
        }
        val layoutWidth = (packedSize shr 32).toInt()
        val layoutHeight = (0xFFFFFFFFL and packedSize).toInt()
        val placement = ModifierApplyLambda(placed, 0)
        return outer.layout(layoutWidth, layoutHeight, emptyMap(), placement)
    }
}
