// Stand-in for Compose Foundation's input transformation pieces: offset mapping of replaced spans, the filtered result, and its pipeline.
package input

import app.text.PackedRange

enum class MappingMode { Start, End }

class OffsetMapping(start: Int, reversed: Boolean) {
    private val changes = ArrayList<IntArray>()

    fun recordChange(start: Int, end: Int, newLength: Int) {
        changes.add(intArrayOf(start, end, newLength))
    }

    fun map(offset: Int, mode: MappingMode): Int {
        var shift = 0
        for ((start, end, newLength) in changes) {
            if (end <= offset) shift += newLength - (end - start)
            else if (start < offset) return if (mode == MappingMode.Start) start + shift else start + shift + newLength
        }
        return offset + shift
    }
}

object LineBreakFilter {
    @JvmStatic
    fun mapRange(packed: Long, mapping: OffsetMapping, mode: MappingMode): Long {
        val start = mapping.map((packed ushr 32).toInt(), mode)
        val end = mapping.map(packed.toInt(), mode)
        return PackedRange.of(start, end)
    }
}

class FilteredText(@JvmField val snapshot: editing.TextSnapshot, @JvmField val mapping: OffsetMapping)

fun interface SnapshotSource {
    fun current(): editing.TextSnapshot
}

class TransformPipeline(@JvmField val source: SnapshotSource, @JvmField val mode: runtime.StateValue)

class CursorBlinker {
    fun reset() {}
}

open class TextInputNode : nodes.ModifierNode() {
    @JvmField
    val blinker = CursorBlinker()
}

class InputModifierNode(@JvmField val node: nodes.ModifierNode)
