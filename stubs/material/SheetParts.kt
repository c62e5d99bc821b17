// Stand-in for Compose Material 3's sheet state, anchored-drag state, HorizontalDivider and item colors: nothing is drawn, effects don't run.
package material

import runtime.ReadableHolder
import runtime.UiComposer

class AnchorOffset(private val value: Float) {
    fun currentValue(): Float = value
}

class AnchorImpl(@JvmField val offset: AnchorOffset, @JvmField val progress: ReadableHolder)

class SheetStateHolder(@JvmField val anchored: AnchorImpl)

enum class SheetPosition { Collapsed, Expanded }

data class SidePosition(val value: Int)

class PositionedItem(@JvmField val position: Int, @JvmField val anchor: Any?)

class ItemColors(@JvmField val dividerColor: Long)

object Dividers {
    /**
     * Draws nothing; Material 3's HorizontalDivider draws a full-width line of this thickness and
     * color.
     */
    @JvmStatic
    fun horizontalDivider(modifier: Any?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {}
}

class SheetSyncTask(@JvmField val sheetState: Any?, @JvmField val controller: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
