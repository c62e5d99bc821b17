// Stand-in for Compose UI's PopupPositionProvider (renamed).
package W

interface c_2 {
    fun s(bounds: H2.k_2, windowSize: Long, direction: H2.m, contentSize: Long): Long
}
