// Stand-in for CameraX camera-pipe's session configuration, and Compose UI's DrawContext (t0_2: size, a canvas that counts saves, the transform).
package R

class V_2

class t0_2(@JvmField val params: S1.DrawParams? = null) {
    @JvmField val canvas = Canvas()
    @JvmField val y: Any? = Qb.a_2(this)

    fun O(): Long = params?.d ?: 0L

    fun P(size: Long) {
        params?.d = size
    }

    fun F(): Clipper = canvas

    interface Clipper {
        fun r(clip: Any?)

        fun i() {}
    }

    class Canvas : Clipper {
        @JvmField var saveCount = 0

        override fun r(clip: Any?) {}

        override fun i() {
            saveCount++
        }

        fun q() {
            saveCount--
        }
    }
}
