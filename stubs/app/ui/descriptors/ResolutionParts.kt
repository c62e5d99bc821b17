// Stand-in for a renamed UI kit remembered lazy value built from a request, a snapshot value and a capture.
package app.ui.descriptors

import app.runtime.StateHolder

class CaptureRequest2(@JvmField val host: Host) {
    class Host(@JvmField val state: StateHolder)
}

class CaptureLazy

class ResolutionBuilderLazy(
    @JvmField val request: CaptureRequest2,
    @JvmField val value: Any?,
    @JvmField val capture: CaptureLazy,
    @JvmField val content: Any?,
)
