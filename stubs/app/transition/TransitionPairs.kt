// Stand-in for Compose animation's Transition segment: the state it leaves and the one it enters.
package app.transition

class TransitionTarget(@JvmField val name: String)

data class TransitionPair(val initial: TransitionTarget, val target: TransitionTarget)
