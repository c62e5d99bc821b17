// Stand-in for Compose runtime's State read by a draw lambda: holds its content.
package holders

class ValueHolder(@JvmField var content: Any?) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    constructor(first: Any?, second: Any?) : this(null) {
        this.first = first
        this.second = second
    }

    /** LoudnessCodecController.removeMediaCodec for the codec's set. */
    fun unregisterCodec(codec: Any?) {
        (first as? MutableSet<*>)?.remove(codec)
    }
}
