// Stand-in for Compose ui-text's TextRange: start in the high 32 bits, end in the low 32 bits.
package v2

class P_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun d(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}
