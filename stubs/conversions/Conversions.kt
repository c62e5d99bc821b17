// Stand-in for Compose UI unit's packing helper (an identity on the packed value).
package conversions

object Conversions {
    @JvmStatic
    fun pack(value: Long): Long = value
}
