// Stand-in for a holder of a deferred action.
package app.callback

class ActionHolder(@JvmField val action: Any?)
