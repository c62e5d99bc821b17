// Stand-in for a holder of a type.
package app.types

class TypeProvider(@JvmField val type: Any?)
