// Stand-in for AndroidX Fragment's state manager pieces: a fragment, its state holder, the manager's logging check and retained state.
package app.fragments

class FragmentNode(@JvmField val who: String) {
    class ChildManager(@JvmField val store: app.dispatch.TaggedHolder)

    @JvmField var retainInstance = false
    @JvmField var added = false
    lateinit var childManager: ChildManager
}

class FragmentStateHolder(@JvmField val fragment: FragmentNode)

object FragmentManagerCore {
    /**
     * Always false in this stub, whereas AndroidX checks its debug flag and Log.isLoggable for the
     * level.
     */
    @JvmStatic
    fun isLoggingEnabled(level: Int): Boolean = false
}

class NonConfigState {
    fun removeRetained(fragment: FragmentNode) {}
}
