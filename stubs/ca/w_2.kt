// Stand-in for Kotlin's Unit as a renamed holder (y).
package ca

object w_2 {
    @JvmField val y: Any = Unit
}
