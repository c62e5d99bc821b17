// Stand-in for Compose UI's Alignment companion values used by the box policies.
package J1

object b_2 {
    @JvmField val x: e_2 = AlignmentRef("TopStart")
    @JvmField val n0: e_2 = AlignmentRef("Center")
    @JvmField val t0: e_2 = AlignmentRef("CenterVertically")
    @JvmField val u0: e_2 = AlignmentRef("CenterHorizontally")
    @JvmField val q0: e_2 = AlignmentRef("Top")
    @JvmField val r0: e_2 = AlignmentRef("CenterVertically")
}
