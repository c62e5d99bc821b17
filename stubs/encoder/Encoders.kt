// Stand-in for CameraX's encoder (pending futures, error report) and its callback holder.
package encoder

class EncoderFuture

open class MediaEncoder() {
    var input: Any? = null

    constructor(executor: Any?, callback: Any?, format: Any?) : this()

    val pendingFutures: MutableSet<Any?> = LinkedHashSet()

    /**
     * This does nothing here, while CameraX's encoder moves to its error state and reports the
     * error.
     */
    fun handleEncodeError(code: Int, message: String?, error: Throwable) {}
}

class EncoderCallbackHolder(val encoder: MediaEncoder)
