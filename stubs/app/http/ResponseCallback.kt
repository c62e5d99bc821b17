// Stand-in for OkHttp's Callback as expo-file-system's legacy download implements it, with the HttpCall/HttpResponse pair.
package app.http

import app.httpcall.HttpCall
import java.io.IOException

interface ResponseCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)

    fun onFailure(call: HttpCall, e: IOException)
}

class HttpResponse(
    @JvmField val code: Int,
    @JvmField val headers: Headers,
    @JvmField val body: HttpResponseBody?,
) : java.io.Closeable {
    override fun close() {
        // A null body is skipped here, whereas OkHttp's close throws IllegalStateException in that
        // case.
        body?.source()?.close()
    }
}

class HttpResponseBody(private val stream: java.io.InputStream) {
    fun source(): java.io.InputStream = stream
}
