// Stand-in for a view that holds an event handler.
package events

class EventHolder(@JvmField val handler: Any?)
