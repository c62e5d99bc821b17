// Stand-in for Fresco's image perf listener and frame helper.
package animation

interface ImageEventListener {
    fun onEventStarted(event: Any?)

    fun onEventUpdated(event: Any?)

    fun onEventFinished(event: Any?)
}

interface ImageEventSink

class FrameUtil
