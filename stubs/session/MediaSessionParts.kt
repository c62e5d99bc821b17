// Stand-in for Media3 session's internals: the controller stub and its actions, the session core, the player wrapper, its listener, player info and session results.
package session

import android.os.Bundle

fun interface Action {
    fun perform(stub: ControllerStub)
}

open class ControllerStub {
    @JvmField var released = false
}

class SessionResult(@JvmField val resultCode: Int, @JvmField val extras: Bundle = Bundle())

class PlayerListener(@JvmField val session: SessionCore, @JvmField val wrapper: CameraDevice2)

class ConnectionManager {
    @JvmField var player: Any? = null

    fun onPlayerChanged(seq: Int, player: Any?) {
        this.player = player
    }
}

class CompatHolder(@JvmField val delegate: Any?)

class LegacyStub(@JvmField val connectionManager: ConnectionManager, @JvmField val compatHolder: CompatHolder)

/** PlayerInfo: what the session tells controllers about its player. */
class PlayerSnapshot(vararg values: Any?) {
    @JvmField val values: List<Any?> = values.toList()
}

open class SessionCore(@JvmField val legacyStub: LegacyStub) {
    @JvmField var playerWrapper: CameraDevice2? = null
    @JvmField var playerListener: PlayerListener? = null
    @JvmField var playerInfo: PlayerSnapshot? = null

    open fun currentState(): Any? = playerInfo

    fun handleAvailableCommands(commands: Any?) {}
}

/** PlayerWrapper: the session's view of its player. */
open class CameraDevice2 {
    @JvmField val listeners: MutableList<Any?> = ArrayList()

    fun addListener(listener: Any?) {
        listeners.add(listener)
    }

    /**
     * Every command counts as available, and each getter below returns a fixed value without
     * reading a player, whereas Media3's PlayerWrapper forwards these calls to the player it
     * wraps.
     */
    open fun isCommandAvailable(command: Int): Boolean = true
    open fun getPlayerError(): Any? = null
    open fun createSessionPositionInfo(): Any? = null
    open fun createPositionInfo(): Any? = null
    open fun getPlaybackParameters(): Any? = null
    open fun getRepeatMode(): Int = 0
    open fun getShuffleModeEnabled(): Boolean = false
    open fun getVideoSize(): Any? = null
    open fun getCurrentTimeline(): Any? = null
    open fun getPlaylistMetadata(): Any? = null
    open fun getVolume(): Float = 1f
    open fun getAudioAttributes(): Any? = null
    open fun getCurrentCues(): Any? = null
    open fun getDeviceInfo(): Any? = null
    open fun getDeviceVolume(): Int = 0
    open fun isDeviceMuted(): Boolean = false
    open fun getPlayWhenReady(): Boolean = false
    open fun getPlaybackSuppressionReason(): Int = 0
    open fun getPlaybackState(): Int = 1
    open fun isPlaying(): Boolean = false
    open fun isLoading(): Boolean = false
    open fun getMediaMetadata(): Any? = null
    open fun getSeekBackIncrement(): Long = 5000
    open fun getSeekForwardIncrement(): Long = 15000
    open fun getMaxSeekToPreviousPosition(): Long = 3000
    open fun getCurrentTracks(): Any? = null
    open fun getTrackSelectionParameters(): Any? = null
    open fun getAvailableCommands(): Any? = null
}
