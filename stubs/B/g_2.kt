// Stand-in for CameraX's stream-update cancellation runnable (renamed).
package B

class g_2(@JvmField val handled: java.util.concurrent.atomic.AtomicBoolean, @JvmField val capture: R.I0_2, @JvmField val listener: j0.M_2, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
