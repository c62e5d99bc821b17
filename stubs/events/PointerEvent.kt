// Stand-in for Compose UI's PointerInputEvent: its pointers.
package events

class PointerEvent(@JvmField val pointers: List<*>)
