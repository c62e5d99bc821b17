// Stand-in for a Compose UI holder of an int-keyed format list.
package ui.compose

class FormatListHolder(@JvmField val value: Int)
