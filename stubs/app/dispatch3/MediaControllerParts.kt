// Stand-in for Media3 session: the controller implementation (connects to a session, sends custom commands), command sets, custom commands, the media button path and player updates.
package app.dispatch3

import android.os.Bundle
import android.os.ResultReceiver
import android.view.KeyEvent
import app.util.SettableDeferred
import fullscreen.PlaybackStateSet
import session.ControllerStub

/**
 * Calls the session object directly, not over a binder as Media3 does; the three connection fields
 * change only in onConnected.
 */
open class ControllerImpl(@JvmField val instance: SessionController) : ControllerStub() {
    @JvmField var connected = false
    @JvmField var availableCommands: CommandSet = CommandSet.EMPTY
    @JvmField var availablePlayerCommands: PlaybackStateSet = PlaybackStateSet.EMPTY
    private var session: MediaSession? = null

    /** Connects to [session]; its answer arrives through [onConnected]. */
    fun connect(session: MediaSession) {
        this.session = session
        session.connect(instance)
    }

    fun onConnected(state: SessionState) {
        connected = state.isAccepted
        availableCommands = state.availableSessionCommands
        availablePlayerCommands = state.availablePlayerCommands
    }

    open fun isConnected(): Boolean = connected

    /** Sends [command] to the session, whose result comes back through a ResultReceiver as a framework controller's does. */
    open fun sendCustomCommand(command: SessionCommand): SettableDeferred {
        val result = SettableDeferred()
        // Before connect this throws, where Media3 answers a disconnected controller with an error
        // SessionResult.
        session!!.onCustomCommand(instance, command, object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                result.set(SessionResult(resultCode, resultData ?: Bundle.EMPTY))
            }
        })
        return result
    }
}

class ControllerHost

class CommandSet(commands: Collection<SessionCommand>) {
    @JvmField val commands = Commands(commands.toSet())

    class Commands(private val items: Set<SessionCommand>) : Set<SessionCommand> by items {
        fun commandIterator(): Iterator<Any?> = items.iterator()
    }

    companion object {
        @JvmField val EMPTY = CommandSet(emptySet())
    }
}

class SessionCommand(@JvmField val customAction: String, @JvmField val customExtras: Bundle) {
    @JvmField val commandCode = 0

    override fun equals(other: Any?): Boolean = other is SessionCommand && other.commandCode == commandCode && other.customAction == customAction
    override fun hashCode(): Int = customAction.hashCode()
}

object CommandChecks {
    @JvmField val knownActions = HashSet<String>()

    @JvmStatic
    fun isKnownAction(action: String): Boolean = action in knownActions
}

open class MediaButtonSession {
    @JvmField val stub = ButtonStub()
    @JvmField val notificationControllers = HashSet<ControllerInfo>()

    open fun isMediaNotificationController(controller: ControllerInfo): Boolean = controller in notificationControllers

    /**
     * Always reports the event handled and acts on nothing.
     */
    open fun dispatchMediaButton(event: KeyEvent, fromNotification: Boolean, fromSystem: Boolean): Boolean = true
}

class ButtonStub {
    fun dispatchCommand(command: Int, task: StubTask, remoteInfo: Any?, trusted: Boolean) {
    }
}

class StubTask(@JvmField val stub: ButtonStub, @JvmField val command: Int)

class PendingMediaButton(@JvmField val session: MediaButtonSession) {
    @JvmField var pendingTask: Any? = null
}

class SessionHelper

class PlayerUpdate(@JvmField val apply: (Any?) -> Unit)

object PlayerCommands {
    @JvmStatic
    fun apply(playerWrapper: Any?, update: PlayerUpdate) = update.apply(playerWrapper)
}
