// Stand-in for Compose foundation's popup alignment helper (renamed); not run here.
package H0

object c_2 {
    @JvmStatic
    fun a(offset: Int, contentSize: Int, windowSize: Int, isLtr: Boolean): Int = throw UnsupportedOperationException()
}
