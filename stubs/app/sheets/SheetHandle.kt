// Stand-in for a Material 3 bottom sheet handle: close marks it closed.
package app.sheets

class SheetHandle {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}
