// Stand-in for a Compose indicator's state: its visibility setter.
package indicator

open class IndicatorState {
    fun setVisible(visible: Boolean) {}
}
