// Stand-in for OkHttp's Call.Factory, Callback, Response and its body.
package http

import httpcall.RealCall
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

interface CallFactory

interface Callback {
    fun onResponse(call: RealCall, response: Response)
    fun onFailure(call: RealCall, e: IOException)
}

class ResponseBody(private val stream: InputStream, private val length: Long) : Closeable {
    fun contentLength(): Long = length
    fun byteStream(): InputStream = stream
    override fun close() = stream.close()
}

class Headers(private val values: Map<String, String>) {
    /**
     * Matches names case-sensitively with one value per name, unlike OkHttp's Headers, which
     * ignores case.
     */
    fun get(name: String): String? = values[name]
}

class Response(@JvmField val code: Int, @JvmField val headers: Headers, @JvmField val body: ResponseBody?) {
    fun isSuccessful(): Boolean = code in 200..299
}
