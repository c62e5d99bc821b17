// Stand-in for Compose UI's PointerType: a numeric code (2 is touch).
package pointer

class InputType(@JvmField val code: Int)
