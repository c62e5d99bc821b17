// Stand-in for Expo UI's pager snapshot blocks (kind 2 reads the settled page).
package Qc

class C1_2(@JvmField val state: R0.c_2, @JvmField val kind: Int) : Cd.a_2 {
    override fun invoke(): Any? = when (kind) {
        2 -> state.settledPage
        else -> state.currentPage
    }
}
