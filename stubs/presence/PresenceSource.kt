// Stand-in for camera-pipe's camera presence source: the scope its fetch runs in.
package presence

class PresenceSource(@JvmField val scope: Any)
