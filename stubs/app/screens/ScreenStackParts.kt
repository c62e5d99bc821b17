// Stand-in for react-native-screens' stack parts: a screen's activity state, its fragment wrapper and the stack's dismissed list.
package app.screens

enum class ActivityState { INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP }

open class FragmentWrapper

class ScreenFragment(private val screen: Screen) : FragmentWrapper() {
    class Screen(@JvmField val activityState: ActivityState?)

    fun screen(): Screen = screen
}

class StackContainer(@JvmField val dismissed: Collection<Any?>)
