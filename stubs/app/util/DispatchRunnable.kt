// Stand-in for the merged one-argument consumers of the app's libraries (Consumer.accept).
package app.util

interface DispatchRunnable {
    fun accept(value: Any?)
}
