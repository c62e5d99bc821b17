// Stand-in for Compose foundation's text helpers the router uses: selection handles, inline content layout, link styling and link layout.
package app.text

import app.runtime.ValueState
import app.textlayout.AnnotatedRange
import app.textlayout.LayoutOutcome

class HandleState(@JvmField val firstHandleVisible: ValueState, @JvmField val secondHandleVisible: ValueState)

object InlineLayout {
    @JvmStatic
    fun arrange(nodes: List<*>, offsetProvider: () -> Any?): List<*>? = nodes.map { it to offsetProvider }
}

class InlineMeasure(@JvmField val offsetProvider: Any?)

class LinkInteraction(@JvmField val flags: Flags) {
    class Flags(private val value: Int) {
        fun intValue(): Int = value
    }
}

class StyleSlot(@JvmField val source: Source) {
    fun interface Source {
        fun transform(action: Any?): Any?
    }

    @JvmField var result: Any? = null
}

class LinkLayoutState(@JvmField val text: Any?, @JvmField val layoutState: ValueState) {
    class VisibleRange(@JvmField val start: Int, @JvmField val end: Int)

    companion object {
        @JvmStatic
        fun visibleRange(range: AnnotatedRange, outcome: LayoutOutcome): VisibleRange? =
            if (range.start < outcome.length) VisibleRange(range.start, Math.min(range.end, outcome.length)) else null
    }
}

class FieldClickAction(@JvmField val fieldState: Any?, @JvmField val controller: Any?) : () -> Any? {
    override fun invoke(): Any? = true
}
