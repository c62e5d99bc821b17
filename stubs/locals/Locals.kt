// Stand-in for Compose UI's LocalLayoutDirection, LocalSoftwareKeyboardController and the keyboard controller.
package locals

import runtime.LocalValue
import units.LayoutDir

open class InputController

object LocalKeys {
    @JvmField val layoutDirection = LocalValue(LayoutDir.Ltr)
    @JvmField val inputController = LocalValue(InputController())
}
