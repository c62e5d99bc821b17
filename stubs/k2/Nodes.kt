// Stand-in for Compose UI's layout node internals under renamed names (traversal decisions, alignment lines, placement scopes); not run here.
package k2

enum class B0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

class E0_2

class F_2 {
    fun b0(focus: H2.c_2): Unit = throw UnsupportedOperationException()
}

class a_2 {
    class Coordinator(@JvmField val x0: Coordinator?)

    class Lines(@JvmField val b: Boolean, @JvmField val i: Map<*, *>)

    fun m(): Int = throw UnsupportedOperationException()

    fun b(): Lines = throw UnsupportedOperationException()

    fun J(): Unit = throw UnsupportedOperationException()

    fun f(): Coordinator = throw UnsupportedOperationException()
}

class G_2(@JvmField val a: Any?) {
    fun b(node: a_2.Coordinator): Map<i2.a_2, Int> = throw UnsupportedOperationException()

    fun c(node: a_2.Coordinator, line: i2.a_2): Int = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun a(function: G_2, line: i2.a_2, value: Int, node: a_2.Coordinator): Unit = throw UnsupportedOperationException()
    }
}

class K_2 {
    interface Size {
        fun k(): Long
    }

    fun b(): Size = throw UnsupportedOperationException()

    fun c(cut: Any?, value: Int): Unit = throw UnsupportedOperationException()
}
