// Stand-in for a text field's selection handle state.
package handles

class HandleState(@JvmField var disposed: Boolean = false)
