// Stand-in for the Kotlin compiler's hashCode helpers: (acc + field hash) * multiplier.
package hashing

object FloatHashing {
    @JvmStatic
    fun combine(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun combineInt(value: Int, acc: Int, multiplier: Int): Int = (acc + value) * multiplier
}
