// Stand-in for a screen event's names: the native and the JS event name.
package events

interface EventSource {
    val appearEventName: String
    val topEventName: String
}
