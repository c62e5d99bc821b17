// Stand-in for Compose UI's FocusManager: clearing focus.
package focus

class FocusController {
    var cleared = 0
        private set

    companion object {
        @JvmStatic
        fun clear(controller: FocusController) {
            controller.cleared++
        }
    }
}
