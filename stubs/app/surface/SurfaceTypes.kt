// Stand-in for CameraX preview surface pieces: a target, a binding whose source runs, and a holder it is set on.
package app.surface

open class PreviewTarget

class SurfaceBinding(@JvmField val source: Runnable)

class SurfaceUpdate(@JvmField val target: Target) {
    class Target {
        @JvmField var value: Any? = null

        fun setValue(value: Any?) {
            this.value = value
        }
    }
}
