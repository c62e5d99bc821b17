// Stand-in for the merged one-argument consumers of the app's libraries (Consumer.accept).
package app.util

interface DispatchRunnable {
    fun accept(value: Any?)

    companion object {
        operator fun invoke(kind: Int, target: Any?, argument: Any?): Runnable = MergedRunnable(kind, target, argument)
    }
}

class MergedRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() = throw UnsupportedOperationException()
}
