// Stand-in for Compose UI's LocalFocusManager.
package platform

object CompositionLocals {
    @JvmField
    val FOCUS = s1.CompositionLocalRef { focus.FocusController() }
}
