// Stand-in for a renamed toggle state.
package toggles

class ToggleState(@JvmField var on: Boolean)
