// Stand-in for Media3 UI's player control view and its controller.
package playbackui

interface PlaybackController {
    val state: Int

    fun stop(reset: Boolean)

    fun reset()
}

interface PlaybackView {
    val controller: PlaybackController?
}
