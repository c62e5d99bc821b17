// Stand-in for a value bound to a task scope.
package support

class ScopedValue(@JvmField val scope: scope.TaskScope, @JvmField val value: Any?)
