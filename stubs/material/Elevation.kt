// Stand-in for Material 3's elevation animation between interaction states: animates to the target dp (the spec is not modelled).
package material

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import interaction.EffectRequest

suspend fun <V> animateToState(animatable: Animatable<Dp, V>, target: Float, from: EffectRequest?, to: EffectRequest?) {
    animatable.animateTo(target.dp)
}
