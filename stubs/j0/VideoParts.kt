// Stand-in for CameraX video and text-field records (renamed): a request marker, a stream-update listener and a holder.
package j0

import java.util.concurrent.atomic.AtomicBoolean

class Q_2

class M_2(@JvmField val handled: AtomicBoolean, @JvmField val completer: M2.i_2, @JvmField val capture: R.I0_2)

class H_2 {
    @JvmField var u: L.j_2? = null
}
