// Stand-in for CameraX's camera handle and repository, and Media3 session's controller-task runnable.
package app.camera

class CameraHandle

class CameraRegistry

class ControllerTask(@JvmField val host: Any?, @JvmField val controller: Any?, @JvmField val runner: Runnable) : Runnable {
    override fun run() = runner.run()
}
