// Stand-in for react-native-screens' sheet delegate: work held back until the screen's transition ends.
package app.camera

class SheetHost {
    var needsDispatch = false
    var dispatched = 0

    fun getSheetClosesOnTouchOutside(): Boolean = false

    fun getFragment(): Any? = null

    companion object {
        @JvmStatic
        fun dispatchPending(host: SheetHost) {
            host.dispatched++
        }
    }
}
