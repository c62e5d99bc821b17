// Stand-in for a Material 3 size token holder (dp values), renamed.
package o1

object a_2 {
    @JvmField val a: Float = 8f
    @JvmField val b: Float = 8f
}
