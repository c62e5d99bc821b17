// Stand-in for Compose UI's Density under a renamed name (a: the density).
package H2

class c_2(private val density: Float = 1f) {
    fun a(): Float = density
}
