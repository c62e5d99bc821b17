// Stand-in for Compose foundation's bring-into-view node, its bounds lambda and the scroll responder; not run here.
package S0

class h_2(@JvmField val v0: Responder) {
    class Responder(@JvmField val A0: Queue) {
        @JvmField
        var D0 = false

        fun j1(delay: Long): Unit = throw UnsupportedOperationException()
    }

    class Queue(@JvmField val y: Any?)
}

class f_2(@JvmField val node: h_2, @JvmField val coordinator: k2.f0_2, @JvmField val coordinates: K2.w_2) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
