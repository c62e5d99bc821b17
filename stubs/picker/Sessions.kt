// Stand-in for a state holding a task scope, and a selection session.
package picker

class ScopeState(@JvmField var value: Any?)

class SelectionSession(@JvmField val model: selection.SelectionModel, @JvmField val extras: Map<Any?, Any?>, @JvmField val callbacks: selection.SelectionCallbacks)
