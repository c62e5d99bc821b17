// Stand-in for Compose foundation's scroll state pair (value and max value as float states) and the selection handle kinds.
package selection

class FloatCell(private var value: Float) {
    fun getFloat(): Float = value

    fun setFloat(value: Float) {
        this.value = value
    }
}

class ZoomPair(@JvmField val value: FloatCell, @JvmField val maxValue: FloatCell)

enum class PointerType { Cursor, SelectionStart, SelectionEnd }
