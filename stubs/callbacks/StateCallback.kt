// Stand-in for Compose foundation's text field placement callback.
package callbacks

class StateCallback(val kind: Int, val owner: Any?) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {}
}
