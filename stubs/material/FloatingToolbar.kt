// Stand-in for Material 3's floating toolbar: its colours, the theme's colour scheme, its exit-always scroll behaviour and the toolbar composables (they draw nothing; each call is recorded in Composed with its colours, and its scroll behaviour when it has one, and composes its FAB and content).
package material

import runtime.LocalValue
import tokens.ColorToken

class CaptureKeyFactory(@JvmField val exitDirection: FloatingToolbarExitDirection)

enum class FloatingToolbarExitDirection { Top, Bottom, Start, End }

object FloatingToolbarDefaults {
    fun exitAlwaysScrollBehavior(exitDirection: FloatingToolbarExitDirection) = CaptureKeyFactory(exitDirection)
}

class ToolbarColors(
    @JvmField val toolbarContainerColor: Long,
    @JvmField val toolbarContentColor: Long,
    @JvmField val fabContainerColor: Long,
    @JvmField val fabContentColor: Long
) {
    fun copy(toolbarContainerColor: Long, toolbarContentColor: Long, fabContainerColor: Long, fabContentColor: Long): ToolbarColors =
        ToolbarColors(
            takeOrElse(toolbarContainerColor, this.toolbarContainerColor),
            takeOrElse(toolbarContentColor, this.toolbarContentColor),
            takeOrElse(fabContainerColor, this.fabContainerColor),
            takeOrElse(fabContentColor, this.fabContentColor)
        )

    private fun takeOrElse(color: Long, fallback: Long): Long = if (color == 16L) fallback else color
}

class ColorPalette(@JvmField val colors: Map<ColorToken, Long>) {
    @JvmField var vibrantToolbarColors: ToolbarColors? = null
    @JvmField var standardToolbarColors: ToolbarColors? = null
}

class ThemeValues(@JvmField val colorScheme: ColorPalette)

object ThemeLocals {
    @JvmField val theme = LocalValue(ThemeValues(ColorPalette(ColorToken.values().associateWith { 0xff000000L + it.ordinal shl 32 })))
}

object PaletteTokens {
    @JvmStatic
    fun colorFor(palette: ColorPalette, token: ColorToken): Long = palette.colors[token] ?: 16L

    /**
     * A specified background always gives one fixed colour and an unspecified one stays
     * unspecified, while Material's contentColorFor returns the scheme's matching on-colour and
     * otherwise falls back to LocalContentColor.
     */
    @JvmStatic
    fun contentColorFor(palette: ColorPalette, background: Long): Long = if (background == 16L) 16L else (0xffffffffL shl 32)
}

object FloatingToolbars {
    /**
     * The modifier, content padding, shape, FAB position, animation spec, both elevations and
     * changed are ignored, while Material applies them to the toolbar's layout and surface.
     */
    @JvmStatic
    fun horizontalWithFab(
        fab: Any?, modifier: Any?, colors: ToolbarColors, contentPadding: Any?, scrollBehavior: CaptureKeyFactory?,
        shape: Any?, fabPosition: Int, animationSpec: Any?, expandedElevation: Float, collapsedElevation: Float,
        content: Any?, composer: Any?, changed: Int
    ) {
        androidx.compose.runtime.Composed.record("HorizontalFloatingToolbar", colors)
        scrollBehavior?.let { androidx.compose.runtime.Composed.record("FloatingToolbarScrollBehavior", it) }
        (fab as (Any?, Any?) -> Any?)(composer, 0)
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }

    @JvmStatic
    fun horizontal(
        modifier: Any?, colors: ToolbarColors, contentPadding: Any?, scrollBehavior: CaptureKeyFactory?,
        shape: Any?, expandedElevation: Float, collapsedElevation: Float, content: Any?, composer: Any?, changed: Int
    ) {
        androidx.compose.runtime.Composed.record("HorizontalFloatingToolbar", colors)
        scrollBehavior?.let { androidx.compose.runtime.Composed.record("FloatingToolbarScrollBehavior", it) }
        (content as (Any?, Any?) -> Any?)(composer, 0)
    }
}
