// Stand-in for Material 3's sheet, tab, tooltip and size holders used by the UI kit.
package app.material

import app.animation.Animatable
import app.animation.FloatSpec
import app.animation.Spec

enum class SheetTarget { Hidden, Expanded, PartiallyExpanded }

/**
 * Unlike Material 3's SheetState, this has no show or hide; target is a plain field, initially
 * Hidden.
 */
open class SheetState(private val confirm: (SheetTarget) -> Boolean = { true }) {
    var target: SheetTarget = SheetTarget.Hidden
    fun confirmValueChange(value: SheetTarget): Boolean = confirm(value)
}

class SheetAnimations(
    val offset: Animatable,
    val scale: Animatable,
    val start: FloatSpec,
    val end: FloatSpec,
    val startSpecs: MutableList<Spec>,
    val endSpecs: MutableList<Spec>,
)

class TooltipState {
    var visible = false
}

class TabEntry(val key: Any?)

class TabRegistry {
    var current: TabEntry? = null
    val entries: MutableList<Any?> = ArrayList()
    var scope: Invalidatable? = null

    interface Invalidatable {
        fun invalidate()
    }
}

class EntryMatcher(val kind: Int, val entry: Any?) : (Any?) -> Boolean {
    override fun invoke(candidate: Any?): Boolean = candidate == entry
}

class DefaultValueProvider(val kind: Int)

object MaterialSizes {
    @JvmField val itemTop: Float = 8f
}
