// Stand-in for an expo-modules-core property getter holder.
package app.events

class NamedProvider(@JvmField val name: String, @JvmField val getter: () -> Any?)
