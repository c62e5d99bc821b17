// Stand-in for a library's holder of one value.
package app.core2

class ValueBox(@JvmField val value: Any?)
