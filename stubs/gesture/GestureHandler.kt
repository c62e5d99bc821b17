// Stand-in for react-native-gesture-handler's GestureHandler: its tag, state and relations to other handlers.
package gesture

class GestureConfig {
    @JvmField val relations = HashMap<Int, IntArray>()
}

open class GestureHandler(@JvmField var handlerId: Int = 0) {
    @JvmField var state: Int = 0
    @JvmField var waitsForOthers: Boolean = false
    @JvmField var config: GestureConfig? = null

    /**
     * This is always false here, even for the handler itself, which react-native-gesture-handler
     * lets run with itself.
     */
    open fun canRunSimultaneously(other: GestureHandler): Boolean = false
    open fun isRequiredFailure(other: GestureHandler): Boolean = false
    open fun canBeBlockedBy(other: GestureHandler): Boolean = false
    open fun waitsFor(other: GestureHandler): Boolean = false
}
