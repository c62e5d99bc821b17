// Stand-in for the UI kit's compose view node, its function props and the property definition a view property yields (a two-argument view function's, which the text fields take as their selection setter).
package app.compose

open class ComposeNode

open class ComposeFunctionProps

class ComposeProperty(name: String) : app.cache.FunctionDefinition(name, 2), ContentFactory
