// Stand-in for a selection model and its callbacks.
package selection

open class SelectionModel

interface SelectionCallbacks
