// Stand-in for Media3 session's controller command: the session service, a controller and a session result.
package app.dispatch3

class ControllerInfo {
    @JvmField var remoteInfo: Any? = null

    constructor()

    /**
     * Only remoteInfo is kept here; Media3's ControllerInfo also keeps the versions, the trust
     * flag, the callback and the hints.
     */
    constructor(remoteInfo: Any?, libraryVersion: Int, interfaceVersion: Int, trusted: Boolean, callback: Any?, hints: android.os.Bundle) {
        this.remoteInfo = remoteInfo
    }
}

typealias SessionResult = session.SessionResult

open class SessionService {
    @JvmField
    var delegate: Any? = null

    open fun releaseController(controller: ControllerInfo) {
    }

    open fun currentController(): ControllerInfo? = null

    open fun handleMediaButtonIntent(controller: ControllerInfo, intent: android.content.Intent): Boolean = false
}

interface ControllerCommand {
    fun onCommand(service: SessionService, controller: ControllerInfo, i: Int): Any?
}
