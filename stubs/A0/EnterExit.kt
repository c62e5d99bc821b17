// Stand-in for Compose animation's EnterExitState and the AnimatedVisibility scope flag it is compared with.
package A0

enum class T_2 { PreEnter, Visible, PostExit }

class g0_2(@JvmField val a: Flags) {
    class Flags(@JvmField var e: Boolean)
}
