// Stand-in for Media3 session pieces: controller token, command set, custom command, queued command, helpers and tasks.
package app.session

import app.player.PlayerCommands

class ControllerToken

class CommandSet(@JvmField val commands: Collection<Any?>)

data class CustomCommand(@JvmField val commandCode: Int, @JvmField val customAction: String)

interface QueuedCommand

class SessionHelper

class BrowserServiceCore {
    class Request(@JvmField val remoteUserInfo: app.browser.CallerInfo)

    @JvmField var currentRequest: Request? = null
}

object SessionUtils {
    @JvmStatic
    fun isAlwaysAllowed(customAction: String): Boolean = false
}

class DisconnectTask(@JvmField val host: SessionHost, @JvmField val controller: ControllerToken?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class CommandsChangedTask(@JvmField val owner: Any?, @JvmField val controller: ControllerToken?, @JvmField val commands: PlayerCommands) : QueuedCommand
