// Stand-in for a countdown latch task: the remaining count, a released flag and the error of an over-count.
package sync

open class CountdownTask(@JvmField var remaining: Long) {
    @JvmField
    val lock = Any()

    @JvmField
    var released = false

    @JvmField
    var error: Throwable? = null

    var finished = 0
        private set

    open fun onFinished() {
        finished++
    }
}
