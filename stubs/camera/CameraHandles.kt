// Stand-in for CameraX's camera internal (its info and state observable) and the session's controller task.
package camera

interface LensInfo {
    fun lensFacing(): Int
}

interface StateObservable {
    fun removeObserver(observer: Any?)
}

interface CameraHandle {
    fun info(): LensInfo

    fun stateObservable(): StateObservable
}

class ControllerTaskRunnable(@JvmField val session: Any?, @JvmField val controller: Any?, @JvmField val task: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
