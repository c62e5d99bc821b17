// Stand-in for a presenter that takes events.
package presenter

interface Presenter {
    fun onEvent(event: events.Event)
}
