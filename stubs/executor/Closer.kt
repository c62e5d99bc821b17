// Stand-in for a closeable resource (renamed).
package executor

fun interface Closer {
    fun close()
}
