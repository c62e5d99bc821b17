// Stand-in for Material 3 tokens (two spacing values in dp).
package r1

object M_2 {
    @JvmField val r: Float = 8f
    @JvmField val H: Float = 16f
}
