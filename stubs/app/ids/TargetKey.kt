// Stand-in for a target id with a version.
package app.ids

data class TargetKey(val id: String, val version: Int)
