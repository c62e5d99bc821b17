// Stand-in for a kind-selected runnable (kind, owner).
package dispatch

class DispatchRunnable(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
