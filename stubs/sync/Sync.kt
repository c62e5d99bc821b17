// Stand-in for a subscriber error callback.
package sync

interface ErrorListener {
    fun onError(error: Throwable)
}
