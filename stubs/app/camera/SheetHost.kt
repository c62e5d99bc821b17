// Stand-in for react-native-screens' sheet delegate: work held back until the screen's transition ends.
package app.camera

class SheetHost {
    var needsDispatch = false
    var dispatched = 0
    @JvmField var closesOnTouchOutside = false
    @JvmField var fragment: Any? = null

    fun getSheetClosesOnTouchOutside(): Boolean = closesOnTouchOutside

    fun getFragment(): Any? = fragment

    companion object {
        @JvmStatic
        fun dispatchPending(host: SheetHost) {
            host.dispatched++
        }
    }
}
