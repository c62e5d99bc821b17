// Stand-in for OkHttp's Response: closable.
package app.utils

open class HttpResponse : java.io.Closeable {
    /**
     * Does nothing; OkHttp's Response.close closes the response body.
     */
    override fun close() = Unit
}
