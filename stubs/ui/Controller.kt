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
