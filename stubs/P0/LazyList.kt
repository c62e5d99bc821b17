// Stand-in for Compose foundation's lazy list: its state, item provider parts, semantics state, scroll state, measure policy and restart lambda.
package P0

class ModifierHolder(@JvmField val i: J1.r_2 = J1.o_2.x)

open class u_2 {
    @JvmField val k: J1.r_2 = J1.o_2.x
    @JvmField val l_2: J1.r_2 = J1.o_2.x
    @JvmField val m = ModifierHolder()
    @JvmField val n: Any? = null
    @JvmField val f: Any? = null
    @JvmField val o: Any? = null
}

interface c_2

class x_2(@JvmField val state: u_2)

class d_2(@JvmField val state: u_2)

class l(
    @JvmField val state: u_2, @JvmField val contentPadding: Any?, @JvmField val itemProvider: Jd.s_2, @JvmField val layoutOptions: c_2,
    @JvmField val verticalArrangement: Any?, @JvmField val horizontalAlignment: Any?, @JvmField val coroutineScope: Xe.z_2,
    @JvmField val graphicsContext: Q1.z_2, @JvmField val stickyItemsPlacement: Q0.g_2?
) : Q0.G_2

class j_2(
    @JvmField val modifier: J1.r_2, @JvmField val state: u_2, @JvmField val layoutOptions: c_2, @JvmField val contentPadding: Any?,
    @JvmField val flingBehavior: Any?, @JvmField val userScrollEnabled: Boolean, @JvmField val overscrollEffect: Any?,
    @JvmField val verticalArrangement: Any?, @JvmField val horizontalAlignment: Any?, @JvmField val content: Any?,
    @JvmField val changed: Int, @JvmField val changed1: Int
) : (Any?, Any?) -> Any? {
    /**
     * Does nothing here, while Compose's restart lambda recomposes the list with the captured
     * arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
