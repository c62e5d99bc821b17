// Stand-in for a presenter event.
package events

open class Event
