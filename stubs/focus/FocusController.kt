// Stand-in for Compose UI's FocusManager: clearing focus.
package focus

class FocusController {
    companion object {
        /**
         * Does nothing here, whereas Compose's clearFocus takes focus from the focused node.
         */
        @JvmStatic
        fun clear(controller: FocusController) {}
    }
}
