// Stand-in for Compose UI's DialogWindowProvider: a view parent that has a window.
package app.core2

interface WindowHost {
    val window: android.view.Window?
}
