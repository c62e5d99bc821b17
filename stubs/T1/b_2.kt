// Stand-in for Compose UI's graphics layer draw block owner: clip path (l_2), flags and its draw (c); not run here.
package T1

class b_2(@JvmField val l_2: Any?, @JvmField val n: Boolean, @JvmField val w: Boolean) {
    fun c(owner: Any?): Unit = throw UnsupportedOperationException()
}
