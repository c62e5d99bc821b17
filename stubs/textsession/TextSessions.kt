// Stand-in for Compose text input sessions (renamed): a frame action and an active session.
package textsession

class FrameAction(@JvmField val kind: Int)

class ActiveSession(@JvmField val holder: Any?, @JvmField val service: Any?)
