// Stand-in for AndroidX core-ui's accessibility text segment iterator: preceding/following boundaries.
package x2

interface d_2 {
    fun h(i: Int): Int
    fun j(i: Int): Int
    fun l(i: Int): Int
    fun m(i: Int): Int
}
