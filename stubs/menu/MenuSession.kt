// Stand-in for a menu session bound to a task scope, and its controller options.
package menu

class MenuOptions(@JvmField val scopeState: picker.ScopeState)

class MenuController(@JvmField val options: MenuOptions)

class MenuItems

class MenuSession(@JvmField val controller: MenuController, @JvmField val items: MenuItems, @JvmField val binding: support.ScopedValue)
