// Stand-in for Compose UI's units: layout direction, a dp value, DpSize parts (packed floats) and a packed IntOffset.
package app.unit

enum class Direction { Ltr, Rtl }

class DpValue(@JvmField val value: Float)

object DpSizes {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}

class IntPosition(@JvmField val packed: Long)
