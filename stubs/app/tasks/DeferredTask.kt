// Stand-in for a runnable posted to finish a release on the main thread.
package app.tasks

class DeferredTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
