// Stand-in for a preferences-backed saved bundle store.
package prefs

class BundleStore(@JvmField val preferences: Any?)
