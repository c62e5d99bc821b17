// Stand-in for Fresco's CloseableReference.
package references

import java.io.Closeable

class BufferRef(private val value: Any?) : Closeable {
    @JvmField var closed = false

    fun get(): Any? = value

    override fun close() {
        closed = true
    }

    companion object {
        /**
         * Closed refs still clone here, while Fresco gives null.
         */
        @JvmStatic
        fun cloneOrNull(ref: Any?): BufferRef? = (ref as BufferRef?)?.let { BufferRef(it.value) }
    }
}
