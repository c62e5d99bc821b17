// Stand-in for Media3's track selection definition: the selected track indices.
package fullscreen

class SizeSpec(@JvmField val tracks: IntArray) {
    val length: Int get() = tracks.size
}
