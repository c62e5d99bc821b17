// Stand-in for Compose foundation's selection handle semantics (SelectionHandleInfo, its anchor and key) and the cursor position source.
package handles

import selection.PointerType
import semantics.SemanticsKey

enum class Anchor { Left, Middle, Right }

data class HandleInfo(val handle: PointerType, val position: Long, val anchor: Anchor, val visible: Boolean)

object HandleKeys {
    @JvmField
    val INFO = SemanticsKey("SelectionHandleInfo")
}

fun interface CursorSource {
    fun position(): Long
}

fun interface Filter {
    fun accepts(type: Any?): Boolean
}
