// Stand-in for Compose UI's platform pieces under renamed names (resources lookup, insets holder, window and pool); not run here.
package l2

import java.util.concurrent.atomic.AtomicBoolean

object I_2 {
    @JvmStatic
    fun d(node: s2.t_2, resources: android.content.res.Resources): Any? = throw UnsupportedOperationException()
}

class r0_2

object t0_2 {
    @JvmField
    val b = AtomicBoolean(false)
}

class u0_2(@JvmField val Y: ((Any?, T1.b_2) -> Unit)?)

class x0(@JvmField val d: t1.e_2, @JvmField val b: () -> Unit)

class k_2(@JvmField val w0: InsetsView) {
    class InsetsView(@JvmField val insetsListener: Insets)

    class Insets(@JvmField val Z: Counter, @JvmField val Y: Sources, @JvmField val m0: Listeners, @JvmField val n0: java.util.AbstractList<Any?>)

    interface Counter {
        fun h(): Int
    }

    interface Sources {
        fun g(type: Any?): Any?
    }

    class Listeners(@JvmField val a: Array<Any?>, @JvmField val b: Int) {
        fun i(): Boolean = b > 0
    }
}
