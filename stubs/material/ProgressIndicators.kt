// Stand-in for Material 3's progress and loading indicators: nothing is drawn; each builds its modifier element with the progress that it is given and keeps the element's node in the view, as Compose's layout creates a node once and updates it with each new element (the app's IndicatorElement for a linear indicator, TrackElement for the circular wavy one); without a progress a linear indicator moves its lines through the app's ProgressAnimation and a circular one turns its node through RotationAnimation. A loading indicator draws its morph through the app's ProgressStrokeDrawer at its progress, or without one moves its morphs through AlphaAnimation. Each is recorded in Composed with its props and its node, path or animated values.
package material

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composed
import androidx.compose.ui.node.ModifierNodeElement
import app.compose.ContentScope
import app.config.defaults.ProgressStrokeDrawer
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.MaterialShapeType
import expo.modules.ui.state.ObservableState
import indicator.AlphaAnimation
import indicator.AlphaConfig
import indicator.IndicatorElement
import indicator.ProgressAnimation
import indicator.RotationAnimation
import indicator.TrackElement
import kotlinx.coroutines.launch

object ProgressIndicators {
    private const val STROKE_WIDTH = 4f
    private const val DURATION = 1750L

    /** Each animated value goes all the way, from its low to its high bound. */
    private val fullWay = U0.AnimationProvider(U0.Fraction(1f), U0.Fraction(1f), U0.Fraction(1f), U0.Fraction(1f))

    /** The loading indicator's morphs, from each shape to the next. */
    private val morphs = MaterialShapeType.values().toList().zipWithNext { from, to -> D3.l(from, to) }

    /**
     * A missing colour becomes 0, fully transparent, where Material 3 falls back to its theme's
     * colours.
     */
    private fun color(color: android.graphics.Color?) = Cd.a_2 { color?.toArgb() ?: 0 }

    /** The node of [element]: created in the view's first composition, updated with each new element. */
    private fun <N> ContentScope.node(element: ModifierNodeElement<N>): N {
        var created = false
        val node = remember("IndicatorNode") { created = true; element.create() }
        if (!created) element.update(node)
        return node
    }

    /** The four animated values of an indeterminate indicator, animated once in the view's effect scope by [animation]. */
    private fun ContentScope.animated(animation: suspend (AlphaConfig, Int) -> Unit) = remember("IndicatorAnimation") {
        AlphaConfig(0f, 1f, null, Animatable(0f), Animatable(0f), Animatable(0f), Animatable(0f)).also { config ->
            for (index in 0..3) (view as ExpoComposeView).composer.effectScope!!.launch { animation(config, index) }
        }
    }

    @JvmStatic
    fun linear(scope: ContentScope, props: LinearProgressIndicatorProps) {
        val color = color(props.color)
        // Without a progress the element gets 0 and its lines move only through the animation
        // launched below; Material 3's indeterminate indicator takes no progress at all.
        val node = scope.node(IndicatorElement(STROKE_WIDTH, 0f, 0f, props.progress ?: 0f, DURATION, 0L, color, color, color(props.trackColor), color, null, null))
        if (props.progress == null) scope.animated { lines, index -> ProgressAnimation(index, lines, fullWay).execute() }
        Composed.record("LinearProgressIndicator", props to node)
    }

    @JvmStatic
    fun circularWavy(scope: ContentScope, props: CircularWavyProgressIndicatorProps) {
        val node = scope.node(TrackElement(0L, DURATION, null, null, STROKE_WIDTH, props.progress ?: 0f, 0f, 360f))
        if (props.progress == null) scope.remember("IndicatorRotation") {
            for (index in 0..2) (scope.view as ExpoComposeView).composer.effectScope!!.launch { RotationAnimation(index, node).execute() }
        }
        Composed.record("CircularWavyProgressIndicator", props to node)
    }

    @JvmStatic
    fun loading(name: String, scope: ContentScope, props: Any, progress: ObservableState?, color: android.graphics.Color?) {
        val value = progress?.X?.value as Number?
        Composed.record(name, props to if (value == null) scope.animated { morph, index -> AlphaAnimation(morph, fullWay, index).execute() } else {
            Q1.i_2().also { path -> ProgressStrokeDrawer({ value.toFloat() }, morphs, path, STROKE_WIDTH, floatArrayOf(), ((color?.toArgb() ?: 0).toLong() and 0xffffffffL) shl 32).invoke(k2.H_2()) }
        })
    }
}
