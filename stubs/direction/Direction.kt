// Stand-in for a layout-direction host and its direction modes.
package direction

enum class DirectionMode { INHERIT, LTR, RTL }

interface DirectionHost {
    fun applyDirection()
}
