// Stand-in for a renamed request-matching library interface and its manager.
package d4

interface s_2 {
    fun c(arg: Any?): Int
}

abstract class m(@JvmField val b: Any?) {
    abstract fun c(source: K3.s_2, flag: Boolean): Boolean

    abstract fun d(source: K3.s_2): Boolean
}

object t_2 {
    @JvmStatic
    fun b(source: K3.s_2): Any? = source.host
}
