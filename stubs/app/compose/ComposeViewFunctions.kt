// Stand-in for the UI kit's compose view node, its function props and the property definition a view property yields.
package app.compose

open class ComposeNode

open class ComposeFunctionProps

class ComposeProperty(@JvmField val name: String)
