// Stand-in for Expo UI's modifier list: each JS modifier, transition or animation spec (a map with its "$type") is converted through its params record's descriptor (a clickable one becomes Compose's clickable, an exit slide Compose's slide-out with the app's ExitOffsetMapper per axis; onVisibilityChanged and toggleable send their events through the app's CallbackMapper); the composed view keeps them in order, a map of another type as it came.
package descriptors

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onVisibilityChanged
import app.dispatch.CallbackMapper
import app.records.RecordConverter
import androidx.compose.animation.SlideOut
import app.ui.descriptors.ExitOffsetMapper
import expo.modules.ui.ClickableParams
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import ui.compose.Clickable
import app.ui.descriptors.AlphaProperty
import app.ui.descriptors.AnimateContentSizeParamsDescriptor
import app.ui.descriptors.ClickableParamsAccessor
import app.ui.descriptors.EnterTransitionPropertyAccessor
import app.ui.descriptors.ExitTransitionPropertyAccessor
import app.ui.descriptors.OffsetParamsMeta
import app.ui.descriptors.PaddingAllParamsAccessor
import app.ui.descriptors.PaddingParamsDescriptor
import app.ui.descriptors.RotateParamsDescriptor
import app.ui.descriptors.SelectableParamsAccessor
import app.ui.descriptors.ShadowParamsDescriptor
import app.ui.descriptors.SizeParamsDescriptor
import app.ui.descriptors.TestIDParamsDescriptor
import app.ui.descriptors.WrapContentHeightAlignmentProperty
import app.ui.descriptors.WrapContentWidthParamsDescriptor
import ui.animation.props.KeyframesSpecParamsProperties
import ui.animation.props.SnapSpecParamsProperties
import ui.animation.props.SpringSpecParamsProperties
import ui.animation.props.TweenSpecParamsProperties

data class AppliedModifiers(val modifiers: List<*>) : Modifier

object ModifierRegistry {
    private val params: Map<String, ClassDescriptor> by lazy {
        mapOf(
            "padding" to PaddingParamsDescriptor.descriptor, "paddingAll" to PaddingAllParamsAccessor.paddingAllParamsSchema,
            "size" to SizeParamsDescriptor.descriptor, "offset" to OffsetParamsMeta.classDescriptor,
            "rotate" to RotateParamsDescriptor.descriptor, "shadow" to ShadowParamsDescriptor.DESCRIPTOR,
            "clickable" to ClickableParamsAccessor.definition, "selectable" to SelectableParamsAccessor.classDescriptor,
            "alpha" to AlphaProperty.descriptor, "testID" to TestIDParamsDescriptor.descriptor,
            "wrapContentWidth" to WrapContentWidthParamsDescriptor.descriptor, "wrapContentHeight" to WrapContentHeightAlignmentProperty.descriptor,
            "animateContentSize" to AnimateContentSizeParamsDescriptor.descriptor,
            "enterTransition" to EnterTransitionPropertyAccessor.descriptor, "exitTransition" to ExitTransitionPropertyAccessor.descriptor,
            "spring" to SpringSpecParamsProperties.descriptor, "tween" to TweenSpecParamsProperties.descriptor,
            "snap" to SnapSpecParamsProperties.descriptor, "keyframes" to KeyframesSpecParamsProperties.descriptor,
        )
    }

    /** A clickable modifier is Compose's clickable, whose click goes to JS through the view's global event [dispatcher] when one is given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyModifiers(modifiers: List<*>?, rowScope: Any?, columnScope: Any?, boxScope: Any?, dispatcher: Any? = null): Modifier = AppliedModifiers(modifiers.orEmpty().map { modifier ->
        when (val converted = (modifier as? Map<String, Any?>)?.let { js -> params[js["\$type"]]?.let { RecordConverter.fromJs(it, js) } } ?: modifier) {
            is ClickableParams -> Clickable.clickable { (dispatcher as ((String, Any?) -> Unit)?)?.invoke("clickable", emptyMap<String, Any?>()) }
            is Map<*, *> -> eventModifier(converted, dispatcher) ?: converted
            is ExitTransitionRecord -> if (converted.type != ExitTransitionType.SLIDE) converted else
                SlideOut(converted.targetOffsetX?.let { ExitOffsetMapper(converted, 0) as (Int) -> Int }, converted.targetOffsetY?.let { ExitOffsetMapper(converted, 1) as (Int) -> Int })
            else -> converted
        }
    })

    /** A modifier whose event the app's CallbackMapper sends through the view's global event [dispatcher]: onVisibilityChanged (mode 1) and toggleable (mode 2). */
    private fun eventModifier(js: Map<*, *>, dispatcher: Any?): Modifier? {
        val events = dispatcher as? Function2<*, *, *> ?: return null
        return when (js["\$type"]) {
            "onVisibilityChanged" -> Modifier.onVisibilityChanged(CallbackMapper(1, events))
            "toggleable" -> Modifier.toggleable(js["value"] == true, CallbackMapper(2, events))
            else -> null
        }
    }
}
