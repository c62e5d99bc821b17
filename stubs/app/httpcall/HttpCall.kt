// Stand-in for OkHttp's Call as the legacy download runs it: a GET over java.net.HttpURLConnection on a new thread.
package app.httpcall

import app.http.Headers
import app.http.HttpResponse
import app.http.HttpResponseBody
import app.http.ResponseCallback
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpCall(@JvmField val url: String, @JvmField val headers: Map<String, String> = emptyMap()) {
    fun enqueue(callback: ResponseCallback) {
        Thread {
            val response = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                    val code = connection.responseCode
                    val stream = if (code >= 400) connection.errorStream else connection.inputStream
                    val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
                    HttpResponse(code, Headers(connection.headerFields.filterKeys { it != null }), HttpResponseBody(ByteArrayInputStream(bytes)))
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                callback.onFailure(this, e)
                return@Thread
            }
            callback.onResponse(this, response)
        }.start()
    }
}
