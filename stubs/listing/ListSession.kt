// Stand-in for a list session bound to a task scope, and its controller settings.
package listing

class ListSettings(@JvmField val scopeHolder: Any?)

class ListController(@JvmField val settings: ListSettings)

class ListItems

class ListSession(@JvmField val controller: ListController, @JvmField val items: ListItems, @JvmField val binding: support.ScopedValue)
