// Stand-in for Expo's AnyType of a view function argument.
package types

class ArgType(@JvmField val converter: Any?, @JvmField val kType: Any?)
