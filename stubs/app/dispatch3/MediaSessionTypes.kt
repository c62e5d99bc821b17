// Stand-in for Media3 session's MediaSession (its player, callback and connected controllers), the connection result and its command sets.
package app.dispatch3

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.SparseBooleanArray
import commands.RepeatModeCommand
import concurrent.ResultFuture
import fullscreen.PlaybackStateSet
import mediacallback.MediaSessionCallback
import session.Action

/** Media3's Player as a session drives it. */
interface SessionPlayer {
    fun seekTo(positionMs: Long)

    fun getCurrentPosition(): Long
}

open class MediaSession(@JvmField val player: SessionPlayer, private val callback: MediaSessionCallback) {
    private val controllers = HashMap<SessionController, SessionState>()

    fun getPlayer(): SessionPlayer = player

    /** A controller asks to connect: the callback decides what it may do, and the answer reaches the controller on its own looper. */
    fun connect(controller: SessionController) {
        val state = callback.buildSessionState(this, controller)
        if (state.isAccepted) controllers[controller] = state
        Handler(controller.applicationLooper!!).post(R.ListenerSet(25, controller.impl, Action { (it as ControllerImpl).onConnected(state) }))
    }

    /** A custom command from a controller: refused (-4) unless its connection offers it; the result goes back to [receiver]. */
    fun onCustomCommand(controller: SessionController, command: SessionCommand, receiver: ResultReceiver) {
        val future = ResultFuture()
        future.whenComplete { _, _ -> R.ListenerSet(29, future, receiver).run() }
        val offered = controllers[controller]?.availableSessionCommands?.commands?.contains(command) == true
        future.complete(if (offered) callback.handleCustomAction(this, controller, command, Bundle.EMPTY) else SessionResult(-4))
    }
}

typealias CustomAction = SessionCommand

typealias CommandButtonSet = CommandSet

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
        /**
         * Empty here, unlike Media3's ConnectionResult.DEFAULT_SESSION_COMMANDS, which holds the
         * built-in session commands.
         */
        @JvmField val defaultSessionCommands = CommandButtonSet.EMPTY
    }
}
