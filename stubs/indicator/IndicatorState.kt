// Stand-in for a Compose indicator's state: visible or not.
package indicator

open class IndicatorState {
    var visible = true
        private set

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
