// Stand-in for a screen event's did-appear names.
package events

interface EventListener {
    val topDidAppearEvent: String
    val didAppearEvent: String
}
