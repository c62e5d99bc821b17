// Stand-in for a pending result and its cancelled state (renamed).
package async

object CancelledState

class PendingResult(@JvmField val value: Any?)
