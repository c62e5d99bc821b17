// Stand-in for Glide's ArrayPool (renamed): get (f) and put (k).
package G5

interface f_2 {
    fun f(size: Int, type: Class<*>): Any

    fun k(array: Any)
}
