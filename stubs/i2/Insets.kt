// Stand-in for Compose foundation's window insets bookkeeping under renamed names; not run here.
package i2

class a_2

class g0_2(@JvmField val w0: Any?) {
    fun g1(state: Any?, input: t2.c_2): Unit = throw UnsupportedOperationException()
}

class z0_2(@JvmField val c: Any?, @JvmField val d: Any?)

class B0_2(
    @JvmField val h: Any?, @JvmField val b: app.runtime.MutableState, @JvmField val f: Any?, @JvmField val j: Any?,
    @JvmField val g: Any?, @JvmField val k: Any?, @JvmField val i: Any?,
)

interface s_2 {
    fun a(): Any?
    fun b(): Any?
    fun c(): Any?
    fun d(): Any?
}

object A0_2 {
    @JvmField
    val a: Any? = null

    @JvmField
    val b: List<Any?> = emptyList()

    @JvmStatic
    fun a(scope: k2.K_2, first: Any?, second: Any?, width: Int, height: Int): Unit = throw UnsupportedOperationException()
}
