// Stand-in for a Material progress controller: its active flag, refresh and the animation it drives.
package ui

abstract class Controller {
    var active = false

    abstract fun refresh()

    abstract fun animation(): Refreshable

    interface Refreshable {
        fun refresh()
    }
}

class FrameCallback(private val kind: Int, private val target: Any?)

fun interface MenuSelectionHandler {
    fun invoke(key: String, item: android.view.MenuItem)
}
