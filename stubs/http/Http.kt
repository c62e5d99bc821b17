// Stand-in for OkHttp's Call and Protocol.
package http

interface HttpClient {
    fun execute(): app.http.Response
    fun cancel()
    val isCanceled: Boolean
}

/**
 * toString gives the enum name here; OkHttp's gives protocolName.
 */
enum class Protocol(val protocolName: String) {
    HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), SPDY_3("spdy/3.1"), HTTP_2("h2"), H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"), QUIC("quic")
}
