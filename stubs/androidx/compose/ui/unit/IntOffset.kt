// Stand-in for Compose UI's IntOffset: an x and y in pixels.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)
