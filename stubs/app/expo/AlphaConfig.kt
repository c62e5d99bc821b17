// Stand-in for Media3 session's custom command runnable (the controller it runs for).
package app.expo

import session.ControllerHandle

interface AlphaConfig {
    fun run(controller: ControllerHandle?)
}
