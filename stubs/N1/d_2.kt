// Stand-in for Compose UI's CacheDrawScope: the density and the draw cache parameters it reads.
package N1

interface CacheParams {
    fun getLayoutDirection(): G2.j_2
}

open class d_2(@JvmField val x: CacheParams)
