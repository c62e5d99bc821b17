// Stand-in for Compose Material 3's drag anchors and top app bar state (height offset limit, height offset, content offset).
package app.config.defaults

enum class AnchorPosition { START, END }

data class AppBarState(val heightOffsetLimit: Float, val heightOffset: Float, val contentOffset: Float)
