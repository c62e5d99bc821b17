// Stand-in for Kotlin's Ref.IntRef (renamed).
package refs

class Counter(@JvmField var element: Int)
