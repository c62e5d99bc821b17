// Stand-in for CameraX's HandlerScheduledFuture: the completer it is bound to.
package scheduling

import java.util.concurrent.atomic.AtomicReference

class HandlerScheduledFuture {
    @JvmField val completerRef = AtomicReference<Any?>()
}
