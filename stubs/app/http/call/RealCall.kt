// Stand-in for OkHttp's RealCall: one request run over java.net.HttpURLConnection, on the caller's thread or a new one; its body is read as it arrives, or, with a progress listener, read whole first with its download progress going to the listener, as a progress interceptor's body reports it.
package app.http.call

import app.http.Headers
import app.http.HttpClientListener
import app.http.Response
import app.http.ResponseBody
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RealCall(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val requestHeaders: Map<String, String> = emptyMap(),
    @JvmField val requestBody: ByteArray? = null,
    @JvmField val progress: ((Long, Long) -> Unit)? = null,
) : http.HttpClient {
    @Volatile
    override var isCanceled = false
        private set

    /**
     * Only sets the flag that execute checks before it starts, whereas OkHttp's cancel also aborts
     * a call that is already in flight.
     */
    override fun cancel() {
        isCanceled = true
    }

    @Throws(IOException::class)
    override fun execute(): Response {
        // A second execute is allowed here, whereas OkHttp throws IllegalStateException when a
        // call is executed again.
        if (isCanceled) throw IOException("Canceled")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            requestHeaders.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            if (requestBody != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(requestBody) }
            }
            val code = connection.responseCode
            val headers = connection.headerFields.filterKeys { it != null }
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val body = if (progress != null && stream != null && code < 400) ByteArrayInputStream(stream.use { read(it, connection.contentLengthLong) }) else stream
            return Response(code, Headers(headers), ResponseBody(body ?: ByteArrayInputStream(ByteArray(0))))
        } catch (e: IOException) {
            connection.disconnect()
            throw e
        }
    }

    /** The body's bytes; each chunk read reaches [progress] with the bytes so far and the length that the server gave (-1 without one). */
    private fun read(input: java.io.InputStream, total: Long): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        val chunk = ByteArray(8192)
        while (true) {
            val n = input.read(chunk)
            if (n < 0) return out.toByteArray()
            out.write(chunk, 0, n)
            progress?.invoke(out.size().toLong(), total)
        }
    }

    fun enqueue(listener: HttpClientListener) {
        // A new thread for each call, whereas OkHttp runs enqueued calls on its dispatcher's
        // thread pool.
        Thread {
            val response = try {
                execute()
            } catch (e: IOException) {
                listener.onRequestFailed(this, e)
                return@Thread
            }
            listener.onResponse(this, response)
        }.start()
    }
}
