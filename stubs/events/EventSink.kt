// Stand-in for a renamed text input event sink.
package events

interface EventSink {
    fun onEvent(event: camera.CameraEvent) {}
}
