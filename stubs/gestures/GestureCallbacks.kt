// Stand-in for a gesture node's callbacks and its event.
package gestures

class GestureEvent

class GestureCallbacks(@JvmField val onEvent: (GestureEvent) -> Unit)
