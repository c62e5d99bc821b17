// Stand-in for Media3's Player.Listener callbacks the adapter forwards.
package player

import payloads.Payload

class PlayerInfo

interface PlayerListener {
    fun onPayload(payload: Payload)
    fun onParametersChanged(parameters: Any?)
    fun onInfoChanged(info: PlayerInfo)
}
