// Stand-in for Kotlin's IntRange under its renamed name (the date pickers' year range).
package Id

class e_2(@JvmField val a: Int, @JvmField val b: Int)
