// Stand-in for the UI kit's keyboard callback that runs when a sheet lets the soft input go back to adjust-nothing (renamed).
package app.ui.descriptors

interface KeyboardCallback

fun interface KeyboardAction : KeyboardCallback {
    fun perform()
}
