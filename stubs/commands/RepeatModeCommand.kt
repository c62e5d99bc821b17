// Stand-in for Guava's ImmutableList of command buttons.
package commands

class RepeatModeCommand(@JvmField val buttons: List<Any?>) {
    companion object {
        @JvmField val EMPTY = RepeatModeCommand(emptyList())
    }
}
