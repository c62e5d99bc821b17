// Stand-in for ExoPlayer's DefaultAudioSink release bookkeeping and the platform's SurfaceSyncGroup factory.
package app.audio

import java.util.concurrent.ExecutorService

object AudioTrackReleaser {
    @JvmField val releaseLock = Any()
    @JvmField var pendingReleaseCount = 0
    @JvmField var releaseExecutor: ExecutorService? = null
}

object PlatformApis {
    @JvmStatic
    fun newSurfaceSyncGroup(): android.window.SurfaceSyncGroup = android.window.SurfaceSyncGroup("exo-sync-b-334901521")
}
