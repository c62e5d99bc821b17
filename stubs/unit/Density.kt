// Stand-in for Compose's Density.
package unit

interface Density {
    val density: Float
}
