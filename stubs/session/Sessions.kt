// Stand-in for Media3 session's service, binder, controller and command types that custom commands pass through.
package session

import android.os.Bundle
import android.os.Handler

class ControllerHandle

class ParameterState

class CommandResult

class PropertyRegistry

class ResultFactory(@JvmField val kind: Int)

interface SessionCallback {
    fun onCustomCommand(controller: ControllerHandle?, parameters: ParameterState?, extras: Bundle?)
}

class SessionService(@JvmField val callback: SessionCallback)

class SessionBinder(@JvmField val handler: Handler)

interface Constants {
    fun cancelScheduledWork()
}
