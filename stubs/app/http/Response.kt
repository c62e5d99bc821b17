// Stand-in for OkHttp's Response: status code, headers and body (a stream, read once) as an HttpURLConnection gives them.
package app.http

class ResponseBody(private val stream: java.io.InputStream) {
    /**
     * Cached, so repeated string() or bytes() calls work here, whereas OkHttp's body throws once
     * it has been consumed.
     */
    private val bytes by lazy { stream.use { it.readBytes() } }

    fun byteStream(): java.io.InputStream = stream

    fun string(): String = String(bytes, Charsets.UTF_8)

    fun bytes(): ByteArray = bytes
}

class Headers(private val map: Map<String, List<String>>) {
    fun toMultimap(): Map<String, List<String>> = map
}

class Response(
    @JvmField val code: Int,
    @JvmField val headers: Headers,
    @JvmField val body: ResponseBody?,
) {
    val isSuccessful: Boolean get() = code in 200..299
}
