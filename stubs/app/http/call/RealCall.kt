// Stand-in for OkHttp's RealCall: one request run over java.net.HttpURLConnection, on the caller's thread or a new one; its body is read as it arrives.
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
) : http.HttpClient {
    @Volatile
    override var isCanceled = false
        private set

    override fun cancel() {
        isCanceled = true
    }

    @Throws(IOException::class)
    override fun execute(): Response {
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
            return Response(code, Headers(headers), ResponseBody(stream ?: ByteArrayInputStream(ByteArray(0))))
        } catch (e: IOException) {
            connection.disconnect()
            throw e
        }
    }

    fun enqueue(listener: HttpClientListener) {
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
