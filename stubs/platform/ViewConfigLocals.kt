// Stand-in for Compose UI's LocalViewConfiguration and ViewConfiguration: the touch slop in pixels.
package platform

object ActionKind {
    @JvmField val current: Any = Any()
}

class ColorTheme(private val slop: Float) {
    fun touchSlop(): Float = slop
}
