// Stand-in for CameraX camera-pipe's Camera2 backend, device manager, graphs and errors under renamed names; the flow collectors of kinds 2 (hands the page to the callback) and 5 (drop(1): skips the first value).
package F

enum class H0_2 { CAMERA2_EXCEPTION }

class f1_2 {
    @JvmField
    val a: Xe.r_2 = Xe.r_2()
}

interface I_2 {
    suspend fun c(): Boolean
}

class z_2(@JvmField val f: Any, @JvmField val g: Set<*>, @JvmField val d: Devices) {
    class Devices(@JvmField val a: Holder, @JvmField val e: Requests)

    class Holder(@JvmField val a: Inner)

    class Inner(@JvmField val h: Any?)

    class Requests(@JvmField val m0: Any?)
}

class D_2

class i_2 {
    fun b(device: Any?, error: Any?): Unit = throw UnsupportedOperationException()
}

class h_2(@JvmField val a: H0_2, @JvmField val b: E.i_2, @JvmField val c: Throwable, @JvmField val kind: Int)

class v0_2(@JvmField val a_3: Any?)

class B_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (b as Function1<Any?, Any?>).invoke(value)
            }
            5 -> {
                val skipped = a as kotlin.jvm.internal.Ref.IntRef
                if (skipped.element >= 1) {
                    @Suppress("UNCHECKED_CAST")
                    (b as suspend (Any?) -> Any?).invoke(value)
                } else {
                    skipped.element++
                }
            }
            else -> throw UnsupportedOperationException()
        }
        return Unit
    }
}
