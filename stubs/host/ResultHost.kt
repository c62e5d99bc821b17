// Stand-in for Compose foundation's pager host: a current page position that can be moved.
package host


open class ResultHost(initial: Int = 0) {
    @JvmField val state = State(initial)

    class State(initial: Int) {
        @JvmField val position = Position(initial)
    }

    class Position(@JvmField var value: Int) {
        fun current(): Int = value
    }

    open fun moveTo(index: Int) {
        state.position.value = index
    }
}
