// Stand-in for Media3 session: the controller implementation, command sets, custom commands, the media button path and player updates.
package app.dispatch3

import android.os.Bundle
import android.view.KeyEvent
import app.util.SettableDeferred

open class ControllerImpl {
    @JvmField var connected = false
    @JvmField var availableCommands: CommandSet = CommandSet.EMPTY

    open fun isConnected(): Boolean = connected

    open fun sendCustomCommand(command: SessionCommand): SettableDeferred = SettableDeferred()
}

class ControllerHost

class CommandSet(@JvmField val commands: Commands) {
    class Commands(private val items: List<Any?>) {
        fun commandIterator(): Iterator<Any?> = items.iterator()
    }

    companion object {
        @JvmField val EMPTY = CommandSet(Commands(emptyList()))
    }
}

class SessionCommand(@JvmField val customAction: String, @JvmField val customExtras: Bundle) {
    @JvmField val commandCode = 0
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
