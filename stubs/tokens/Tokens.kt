// Stand-in for Material 3's colour scheme tokens and floating toolbar tokens.
package tokens

enum class ColorToken { Primary, PrimaryContainer, Secondary, SecondaryContainer, Tertiary, TertiaryContainer, Surface, SurfaceContainer }

object ToolbarTokens {
    @JvmField val standardContainerColor: ColorToken = ColorToken.SurfaceContainer
    @JvmField val vibrantContainerColor: ColorToken = ColorToken.PrimaryContainer
}
