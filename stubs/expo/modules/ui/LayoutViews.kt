// Stand-in for Expo UI's layout, mask, segmented button and shape views: the column, row and box lay their children out with the arrangement and alignment that JS sets (the app's AppUtils converts an arrangement) and hand their floating toolbar's exit-always scroll behaviour to their children; the shape draws its polygon through the app's ActionRouter 2.
package expo.modules.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composed
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import app.compose.ContentScope
import app.ui.descriptors.ActionRouter
import app.ui.descriptors.ComposeContentRenderer
import app.ui.descriptors.FloatingToolbarBehaviorMapping
import app.ui.descriptors.LayoutPropsAccessor
import app.ui.descriptors.MaskViewPropsDescriptor
import app.ui.descriptors.SegmentedRowModifiersProperty
import app.ui.descriptors.ShapeTypeMapping
import app.utils.AppUtils
import composeui.CarouselItemParams
import descriptors.ModifierRegistry
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.kotlin.views.ExpoComposeView
import layout.Arrangements
import material.FloatingToolbarDefaults
import material.FloatingToolbarExitDirection

internal fun ModuleDefinitionBuilder.LayoutViews() {
    ComposeView<LayoutProps>("Column", LayoutPropsAccessor.definition) { scope, props ->
        Column(modifiers(scope, props.modifiers), props.verticalArrangement?.let(AppUtils::toVerticalArrangement) ?: Arrangements.top, props.horizontalAlignment) { scope.layoutChildren(props) }
    }
    ComposeView<LayoutProps>("Row", LayoutPropsAccessor.definition) { scope, props ->
        Row(modifiers(scope, props.modifiers), props.horizontalArrangement?.let(AppUtils::toHorizontalArrangement) ?: Arrangements.start, props.verticalAlignment) { scope.layoutChildren(props) }
    }
    ComposeView<LayoutProps>("Box", LayoutPropsAccessor.definition) { scope, props ->
        Box(modifiers(scope, props.modifiers), props.contentAlignment) { scope.layoutChildren(props) }
    }
    ComposeView<MaskViewProps>("MaskView", MaskViewPropsDescriptor.DESCRIPTOR) { scope, props ->
        Composed.record("MaskView", props)
        scope.Children()
    }
    ComposeView<SingleChoiceSegmentedButtonRowProps>("SingleChoiceSegmentedButtonRow", SegmentedRowModifiersProperty.descriptor) { scope, props ->
        Composed.record("SingleChoiceSegmentedButtonRow", props)
        scope.Children()
    }
    ComposeView<SegmentedButtonProps>("SegmentedButton", null) { scope, props -> ComposeContentRenderer(0, null, onClick).invoke(scope, props) }
    ComposeView<ShapeProps>("Shape", null) { scope, props ->
        val rounding = CornerRounding(props.cornerRounding, props.smoothing)
        val polygon = when (ShapeTypeMapping.`$SwitchMap$expo$modules$ui$ShapeType`[props.type.ordinal]) {
            1 -> RoundedPolygon.star(props.verticesCount, props.radius, props.innerRadius, rounding)
            2 -> RoundedPolygon.pillStar(numVerticesPerRadius = props.verticesCount, innerRadiusRatio = props.innerRadius, rounding = rounding)
            3 -> RoundedPolygon.pill(smoothing = props.smoothing)
            4 -> RoundedPolygon.circle(props.verticesCount, props.radius)
            5 -> RoundedPolygon.rectangle()
            6 -> RoundedPolygon(props.verticesCount, props.radius, rounding)
            else -> RoundedPolygon.rectangle(rounding = rounding)
        }
        Canvas(modifiers(scope, props.modifiers)) { ActionRouter(2, polygon.toPath(), props).invoke(it) }
    }
}

internal fun modifiers(scope: ContentScope, modifiers: List<*>) = ModifierRegistry.applyModifiers(modifiers, scope.rowScope, scope.columnScope, scope.boxScope, scope.dispatcher)

/** A layout's children compose in a scope that carries its floating toolbar's exit-always scroll behaviour, if it has one, for a toolbar among them. */
private fun ContentScope.layoutChildren(props: LayoutProps) {
    val behavior = props.floatingToolbarExitAlwaysScrollBehavior?.let {
        val direction = when (FloatingToolbarBehaviorMapping.`$SwitchMap$expo$modules$ui$FloatingToolbarExitAlwaysScrollBehavior`[it.ordinal]) {
            1 -> FloatingToolbarExitDirection.Top
            2 -> FloatingToolbarExitDirection.Bottom
            3 -> FloatingToolbarExitDirection.Start
            else -> FloatingToolbarExitDirection.End
        }
        CarouselItemParams(FloatingToolbarDefaults.exitAlwaysScrollBehavior(direction))
    }
    for (i in 0 until container.childCount) (container.getChildAt(i) as? ExpoComposeView)?.scope?.scope = behavior
    Children()
}
