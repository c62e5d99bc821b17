// Stand-in for Media3 session's MediaSession (its player), the connection result and its command sets.
package app.dispatch3

import android.os.Bundle
import android.util.SparseBooleanArray
import commands.RepeatModeCommand
import fullscreen.PlaybackStateSet

open class SessionPlayer {
    @JvmField var position: Long = 0

    open fun seekTo(positionMs: Long) {
        position = positionMs
    }

    open fun getCurrentPosition(): Long = position
}

open class MediaSession(@JvmField val player: SessionPlayer) {
    fun getPlayer(): SessionPlayer = player
}

class CustomAction(@JvmField val action: String, @JvmField val extras: Bundle) {
    override fun equals(other: Any?): Boolean = other is CustomAction && other.action == action
    override fun hashCode(): Int = action.hashCode()
}

class CommandButtonSet(@JvmField val commands: Set<CustomAction>) {
    companion object {
        @JvmField val EMPTY = CommandButtonSet(emptySet())
    }
}

interface MediaSessionProvider {
    fun setExtractorSource(extractor: android.media.MediaExtractor, value: Any?)
    fun setRetrieverSource(retriever: android.media.MediaMetadataRetriever, value: Any?)
}

class SessionState(
    @JvmField val isAccepted: Boolean,
    @JvmField val availableSessionCommands: CommandButtonSet,
    @JvmField val availablePlayerCommands: PlaybackStateSet,
    @JvmField val customLayout: RepeatModeCommand?,
    @JvmField val mediaButtonPreferences: RepeatModeCommand?,
    @JvmField val sessionExtras: Bundle?,
) {
    companion object {
        @JvmField val defaultPlayerCommands = PlaybackStateSet(SparseBooleanArray().apply { for (command in 1..35) put(command, true) })
        @JvmField val defaultSessionCommands = CommandButtonSet.EMPTY
    }
}
