// Stand-in for Expo UI's modifier list: the JS modifiers a composable applies, kept as given.
package descriptors

import androidx.compose.ui.Modifier

data class AppliedModifiers(val modifiers: List<*>) : Modifier

object ModifierRegistry {
    @JvmStatic
    fun applyModifiers(modifiers: List<*>?, rowScope: Any?, columnScope: Any?, boxScope: Any?): Modifier = AppliedModifiers(modifiers.orEmpty())
}
