// Stand-in for CameraX camera-pipe's session configuration and a clipping canvas holder; not run here.
package R

class V_2

class t0_2 {
    fun F(): Clipper = throw UnsupportedOperationException()

    interface Clipper {
        fun r(clip: Any?)
    }
}
