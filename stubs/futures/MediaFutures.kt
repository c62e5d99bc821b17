// Stand-in for Guava's ListenableFuture of a bitmap and a tagged result runnable.
package futures

class ResultFuture(@JvmField val value: Any?)

class TaggedTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {}
}
