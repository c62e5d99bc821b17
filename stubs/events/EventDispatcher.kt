// Stand-in for Media3's MediaSourceEventListener.EventDispatcher: the source its events name.
package events

class EventDispatcher(@JvmField val source: Any?)
