// Stand-in for Compose UI's Modifier companion (the empty modifier), Alignment, drawWithCache and materializeModifier (a_2.c).
package J1

object o_2 : r_2 {
    @JvmField val x: o_2 = this
}

interface e_2

class AlignmentRef(@JvmField val name: String) : e_2

object a_2 {
    @JvmField val a: e_2 = AlignmentRef("TopStart")
    @JvmField val b: e_2 = AlignmentRef("TopEnd")

    @JvmStatic
    fun a(modifier: r_2, onBuildDrawCache: Any?): r_2 = modifier

    /**
     * Returns the chain as it is, where Compose's materialize replaces each composed element with
     * what its factory builds.
     */
    @JvmStatic
    fun c(modifier: r_2, composer: s1.l): r_2 = modifier

    @JvmStatic
    fun b(modifier: r_2, composer: s1.l): r_2 = modifier
}
