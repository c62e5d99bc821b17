// Stand-in for a library's named key.
package app.keys

data class ModuleKey(val name: String)
