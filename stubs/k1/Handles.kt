// Stand-in for Compose foundation's text selection handle parts: position provider, semantics, icon drawing and restart lambdas.
package k1

interface o_2

class m(@JvmField val alignment: J1.e_2, @JvmField val positionProvider: o_2)

class g_2(@JvmField val positionProvider: o_2, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}

class h_2(@JvmField val viewConfiguration: Any?, @JvmField val touchTargetSize: Long, @JvmField val isLeft: Boolean, @JvmField val modifier: J1.r_2, @JvmField val positionProvider: o_2) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

object H_2 {
    @JvmField val a: Float = 25f
    @JvmField val b: Float = 25f
}

class e_2(@JvmField val iconVisible: Cd.a_2, @JvmField val isLeft: Boolean, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}

class d_2(@JvmField val modifier: J1.r_2, @JvmField val iconVisible: Cd.a_2, @JvmField val isLeft: Boolean, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

class b_2(
    @JvmField val positionProvider: o_2, @JvmField val isStartHandle: Boolean, @JvmField val direction: G2.j_2,
    @JvmField val handlesCrossed: Boolean, @JvmField val touchTargetSize: Long, @JvmField val lineHeight: Float,
    @JvmField val modifier: J1.r_2, @JvmField val changed: Int, @JvmField val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
