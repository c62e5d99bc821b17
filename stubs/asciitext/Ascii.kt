// Stand-in for Guava's Ascii.
package asciitext

object Ascii {
    /**
     * Locale.ROOT lowercasing also lowers non-ASCII letters such as 'É'; Guava's Ascii.toLowerCase
     * changes only A to Z.
     */
    @JvmStatic
    fun toLowerCase(value: String): String = value.lowercase(java.util.Locale.ROOT)
}
