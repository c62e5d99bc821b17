// Stand-in for a readiness callback.
package readiness

import overlay.OverlayController

interface ReadyCallback {
    fun onReady(controller: OverlayController)
}
