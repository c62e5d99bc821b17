// Stand-in for Guava's ListenableFuture of a bitmap and a tagged result runnable.
package futures

class ResultFuture(@JvmField val value: Any?) {
    @JvmField var error: Throwable? = null

    constructor() : this(null)

    fun completeWith(error: Throwable?, result: Any?) {
        this.error = error
    }
}

class TaggedTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {}
}
