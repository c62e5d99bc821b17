// Stand-in for Compose foundation's gesture and scroll internals under renamed names (draggable state and node, fling stop, scroll scope, bring-into-view requests); none runs here.
package I0

class N0_2

class R0_2

class k1_2

class m1_2(@JvmField val l_2: Any?) {
    @JvmField
    var k: R0_2? = null
}

class a_2 : java.util.concurrent.CancellationException()

class z_2

class o_2

class A_2

class e0_2 {
    fun invoke(block: Any?): Any? = throw UnsupportedOperationException()
}

class E_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: app.runtime.ComposeState<*>)

class N_2(@JvmField val a: Long)

class k0_2(@JvmField val R0: K0_2, @JvmField val V0: Boolean, @JvmField val U0: Stopped) {
    fun interface Stopped {
        fun a(scope: Xe.z_2, velocity: Float)
    }
}

object j0_2 {
    @JvmField
    val a: Any? = null
}

class u_2(@JvmField val a: Function0<Any?>, @JvmField val b: Xe.l) {
    init {
        throw UnsupportedOperationException()
    }
}

object x_2 {
    @JvmStatic
    fun i1(responder: Any?, bounds: P1.c_2, a: Long, b: Long, defaults: Int): Boolean = throw UnsupportedOperationException()
}
