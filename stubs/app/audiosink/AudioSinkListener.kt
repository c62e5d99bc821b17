// Stand-in for ExoPlayer's AudioSink listener told when an audio track is released.
package app.audiosink

fun interface AudioSinkListener {
    fun onAudioTrackReleased()
}
