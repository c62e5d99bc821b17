// Stand-in for React Native's MapBuffer entry: a key and one typed value.
package buffers

class BufferEntry(@JvmField val key: Int, @JvmField val type: DataType, private val value: Any?) {
    enum class DataType { BOOL, INT, DOUBLE, STRING, MAP, LONG }

    fun booleanValue(): Boolean = value as Boolean
    fun intValue(): Int = value as Int
    fun doubleValue(): Double = value as Double
    fun stringValue(): String = value as String
    fun mapValue(): Any = value!!
    fun longValue(): Long = value as Long
}
