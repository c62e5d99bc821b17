// Stand-in for Material 3's sheet values, the time picker state, a layout modifier's measured size and a visibility state.
package app.config.defaults

enum class ExpandedState { Hidden, Expanded, PartiallyExpanded }

interface Modifier

object SizeAlias {
    @JvmStatic
    fun measuredSize(modifier: Modifier): Long = throw UnsupportedOperationException()
}

interface SliderRange {
    fun hour(): Int

    fun minute(): Int
}

interface VisibilityState {
    fun isVisible(): Boolean?
}
