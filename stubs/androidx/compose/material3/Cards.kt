// Stand-in for Material 3's cards, switch and card defaults (baseline light scheme): nothing is drawn; each call is recorded in Composed and runs its content.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CardColors(val containerColor: Color, val contentColor: Color)

data class CardElevation(val defaultElevation: Dp)

data class CardCall(val modifier: Modifier, val colors: CardColors, val elevation: CardElevation, val border: BorderStroke?)

data class SwitchCall(val checked: Boolean, val onCheckedChange: ((Boolean) -> Unit)?, val modifier: Modifier, val enabled: Boolean)

object CardDefaults {
    private val onSurface = Color(0xFF1D1B20.toInt())

    /**
     * The content colour defaults to a fixed onSurface whatever the container is. Material 3
     * derives it from the container colour through contentColorFor.
     */
    fun cardColors(containerColor: Color = Color(0xFFE6E0E9.toInt()), contentColor: Color = onSurface) = CardColors(containerColor, contentColor)
    fun elevatedCardColors(containerColor: Color = Color(0xFFF7F2FA.toInt()), contentColor: Color = onSurface) = CardColors(containerColor, contentColor)
    fun outlinedCardColors(containerColor: Color = Color(0xFFFEF7FF.toInt()), contentColor: Color = onSurface) = CardColors(containerColor, contentColor)
    fun cardElevation(defaultElevation: Dp = 0.dp) = CardElevation(defaultElevation)
    fun elevatedCardElevation(defaultElevation: Dp = 1.dp) = CardElevation(defaultElevation)
    fun outlinedCardElevation(defaultElevation: Dp = 0.dp) = CardElevation(defaultElevation)
    /**
     * enabled is ignored, so a disabled card keeps the enabled border colour, which Material 3
     * fades when disabled.
     */
    fun outlinedCardBorder(enabled: Boolean = true) = BorderStroke(1.dp, SolidColor(Color(0xFFCAC4D0.toInt())))
}

fun Card(modifier: Modifier = Modifier, colors: CardColors = CardDefaults.cardColors(), elevation: CardElevation = CardDefaults.cardElevation(), border: BorderStroke? = null, content: () -> Unit) {
    Composed.record("Card", CardCall(modifier, colors, elevation, border))
    content()
}

fun ElevatedCard(modifier: Modifier = Modifier, colors: CardColors = CardDefaults.elevatedCardColors(), elevation: CardElevation = CardDefaults.elevatedCardElevation(), content: () -> Unit) {
    Composed.record("ElevatedCard", CardCall(modifier, colors, elevation, null))
    content()
}

fun OutlinedCard(modifier: Modifier = Modifier, colors: CardColors = CardDefaults.outlinedCardColors(), elevation: CardElevation = CardDefaults.outlinedCardElevation(), border: BorderStroke = CardDefaults.outlinedCardBorder(), content: () -> Unit) {
    Composed.record("OutlinedCard", CardCall(modifier, colors, elevation, border))
    content()
}

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Composed.record("Switch", SwitchCall(checked, onCheckedChange, modifier, enabled))
}
