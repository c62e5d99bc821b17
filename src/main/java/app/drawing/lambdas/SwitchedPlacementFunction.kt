/*
 * Runs one of two callbacks on the seven untyped fields, chosen by switchId. With 0, a canvas
 * callback builds and draws a rounded-rectangle path, rebuilding it only when the animated radius
 * changes. Any other value gives a placement callback that places each measured child in a box.
 * The FloatRef and ObjectRef passed in carry the last radius and path between calls, so they must
 * outlive a single draw.
 */
package app.drawing.lambdas

import canvas.CanvasScope

import geometry.RoundedRect

import graphics.DrawPath
import graphics.FillBrush
import graphics.PathFactory

import holders.ValueHolder

import layouts.BoxPlacement
import layouts.BoxPolicy

import measure.ChildMeasurable
import measure.MeasuringScope
import measure.PlacedItem
import measure.PlacingScope

import values.FloatBox

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Two merged callbacks selected by [switchId]: 0 draws a rounded-rectangle path,
 * any other value places the children of a box layout.
 */
class SwitchedPlacementFunction(
    @JvmField val state: Any?,
    @JvmField val placeables: Any?,
    @JvmField val radiusHolder: Any?,
    @JvmField val pathHolder: Serializable?,
    @JvmField val pathRef: Any?,
    @JvmField val placeableArgs: Any?,
    @JvmField val switchId: Int
) : Function1<Any?, Any?> {

    /**
     * The same fields are cast to different types in each branch, so the switchId and field types
     * must match or the casts throw.
     */
    override fun invoke(receiver: Any?): Any? {
        when (switchId) {
            0 -> return placeLayer(
                graphicsLayerState   = state           as ValueHolder,
                originalRect         = placeables      as RoundedRect,
                radiusState          = radiusHolder     as Ref.FloatRef,
                bezierPathState      = pathHolder       as Ref.ObjectRef<DrawPath?>,
                basePath             = pathRef          as DrawPath,
                paintProvider        = placeableArgs    as FillBrush,
                scope               = receiver         as CanvasScope
            )

            else -> return placeChildren(
                placeablesBlock      = state           as Array<PlacedItem?>,
                measurables          = placeables      as List<ChildMeasurable>,
                layoutScope          = radiusHolder     as MeasuringScope,
                backgroundPlaceable  = pathHolder       as Ref.IntRef,
                contentPlaceable     = pathRef          as Ref.IntRef,
                layoutDirectionProvider = placeableArgs as BoxPolicy,
                scope               = receiver         as PlacingScope
            )
        }
    }

    /** path 0 */
    private fun placeLayer(
        graphicsLayerState: ValueHolder,
        originalRect: RoundedRect,
        radiusState: Ref.FloatRef,
        bezierPathState: Ref.ObjectRef<DrawPath?>,
        basePath: DrawPath,
        paintProvider: FillBrush,
        scope: CanvasScope
    ): Any {
        val radiusBox = graphicsLayerState.content as FloatBox
        val radius = radiusBox.value.coerceAtLeast(0f)
        // Saturation compares twice the clamped radius with the smaller side. For a 100 by 60
        // rectangle, a radius of 35 gives 70 > 60 and is saturated, while 20 is not.
        val isSaturated = (2 * radius) > minOf(abs(originalRect.width()), abs(originalRect.height()))
        // The path is only rebuilt when the radius changed since the last draw.
        if (radiusState.element != radius) {
            // basePath is reset and reused, so the path object stays the same across rebuilds.
            basePath.reset()
            DrawPath.addRoundedRect(basePath, originalRect)
            if (!isSaturated) {
                // Combine with the rectangle inset by the radius.
                val saturationPath = PathFactory.create()
                // The inset rectangle moves each edge inward by the radius: left 0, right 100 and
                // radius 20 give 20 and 80.
                DrawPath.addRoundedRect(
                    saturationPath,
                    RoundedRect(
                        left = originalRect.left + radius,
                        top = originalRect.top + radius,
                        right = originalRect.right - radius,
                        bottom = originalRect.bottom - radius,
                        topLeftRadius = com.facebook.imagepipeline.nativecode.c_2.B(originalRect.topLeftRadius, radius),
                        topRightRadius = com.facebook.imagepipeline.nativecode.c_2.B(originalRect.topRightRadius, radius),
                        bottomLeftRadius = com.facebook.imagepipeline.nativecode.c_2.B(originalRect.bottomLeftRadius, radius),
                        bottomRightRadius = com.facebook.imagepipeline.nativecode.c_2.B(originalRect.bottomRightRadius, radius)
                    )
                )
                // The outer and inset shapes are combined back into basePath with operation 0.
                basePath.combine(basePath, saturationPath, 0)
            }
            // Storing the radius alongside the path lets later draws with the same radius skip the
            // rebuild.
            bezierPathState.element = basePath
            radiusState.element = radius
        }
        // The non-null assertion needs a path to have been stored, which happens on the first call
        // whose radius differs from the initial radiusState value.
        CanvasScope.drawPathWithDefaults(scope, bezierPathState.element!!, paintProvider, 0f, null, null, 0, 60)
        return Unit
    }

    /** path 1 */
    private fun placeChildren(
        placeablesBlock: Array<PlacedItem?>,
        layoutScope: MeasuringScope,
        backgroundPlaceable: Ref.IntRef,
        contentPlaceable: Ref.IntRef,
        layoutDirectionProvider: BoxPolicy,
        measurables: List<ChildMeasurable>,
        scope: PlacingScope
    ): Any {
        // Each placeable is paired with the measurable at the same index, so the measurables list
        // must be at least as long as the array, and a null entry throws on the cast.
        for (i in placeablesBlock.indices) {
            // Each child is placed in the shared box size from the two IntRefs, using the scope's
            // layout direction and the policy's alignment.
            BoxPlacement.placeInBox(
                scope,
                placeablesBlock[i] as PlacedItem,
                measurables[i],
                layoutScope.layoutDirection,
                backgroundPlaceable.element,
                contentPlaceable.element,
                layoutDirectionProvider.alignment
            )
        }
        return Unit
    }
}
