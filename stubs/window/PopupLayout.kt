// Stand-in for Compose UI's PopupLayout: parent coordinates and the content size.
package window

class PopupLayout(@JvmField val parent: Coordinates?, @JvmField var popupContentSize: Any?) {
    class Coordinates(private val attached: Boolean) {
        fun isAttached(): Boolean = attached
    }

    companion object {
        @JvmStatic
        fun parentCoordinates(popup: PopupLayout): Coordinates? = popup.parent
    }
}
