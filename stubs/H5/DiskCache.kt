// Stand-in for Glide's disk cache (renamed): the factory (a_2), the cache (b_2), the LRU wrapper's settings (d_2) and the context holder (e_2); no cache runs here.
package H5

import java.io.File

interface a_2 {
    fun build_2(): b_2?
}

interface b_2 {
    fun clear()

    fun D(key: D5.g_2, resource: A2.n_2)

    fun H(key: D5.g_2)

    fun l(key: D5.g_2): File?
}

class d_2 : b_2 {
    @JvmField
    var Y: Any? = null

    @JvmField
    var X: File? = null

    @JvmField
    var x: Long = 0L

    @JvmField
    var y: Any? = null

    override fun clear(): Unit = throw UnsupportedOperationException()

    override fun D(key: D5.g_2, resource: A2.n_2): Unit = throw UnsupportedOperationException()

    override fun H(key: D5.g_2): Unit = throw UnsupportedOperationException()

    override fun l(key: D5.g_2): File? = throw UnsupportedOperationException()
}

class e_2(@JvmField val x: android.content.Context)
