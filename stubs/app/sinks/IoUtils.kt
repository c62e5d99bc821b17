// Stand-in for Okio's sink(file).buffer() and writeAll(source).
package app.sinks

import java.io.File
import java.io.InputStream
import java.io.OutputStream

class BufferedSink(private val out: OutputStream) : java.io.Closeable {
    fun writeAll(source: InputStream): Long = source.copyTo(out)

    override fun close() = out.close()
}

object IoUtils {
    @JvmStatic
    fun sinkOf(file: File): OutputStream = file.outputStream()

    @JvmStatic
    fun buffer(out: OutputStream): BufferedSink = BufferedSink(out.buffered())
}
