// Stand-in for Compose runtime-saveable's Saver: a save function (scope, value) and a restore function (saved).
package app.holder

class ComponentHolder(@JvmField val kind: Int, @JvmField val save: Any, @JvmField val restore: Any)
