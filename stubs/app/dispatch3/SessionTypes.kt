// Stand-in for Media3 session's controller command: the session service, a controller and a session result.
package app.dispatch3

class ControllerInfo

class SessionResult(@JvmField val resultCode: Int)

open class SessionService {
    @JvmField
    var delegate: Any? = null

    val released = ArrayList<ControllerInfo>()

    open fun releaseController(controller: ControllerInfo) {
        released.add(controller)
    }
}

interface ControllerCommand {
    fun onCommand(service: SessionService, controller: ControllerInfo, i: Int): Any?
}
