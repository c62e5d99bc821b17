// Stand-in for Media3 session's SequencedFutureManager and camera-pipe's thread set.
package app.threading

class FutureSequencer {
    var released = false
        private set

    fun release() {
        released = true
    }
}

class CameraThreads
