// Stand-in for Compose UI's FocusState: focused and has-focus flags.
package app.focus

data class FocusSnapshot(val isFocused: Boolean, val hasFocus: Boolean)
