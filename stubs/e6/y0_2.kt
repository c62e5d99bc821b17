// Stand-in for CameraX camera-pipe's PruningProcessingQueue; not run here.
package e6

class y0_2(@JvmField val m0: Any?, @JvmField val n0: Any?) {
    companion object {
        @JvmStatic
        fun m(queue: y0_2, failure: Throwable?): Unit = throw UnsupportedOperationException()
    }
}
