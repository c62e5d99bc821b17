// Stand-in for Compose UI's LayoutNodeDrawScope: a DrawScope over its CanvasDrawScope (x).
package k2

class H_2(@JvmField val x: S1.b_2 = S1.b_2()) : S1.d_2 {
    override fun x0(): Long = x.x0()
}
