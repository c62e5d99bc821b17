// Stand-in for OkHttp's Call as the legacy download runs it: a GET with the request's headers, run by app.http.call.RealCall on a new thread.
package app.httpcall

import app.http.HttpClientListener
import app.http.HttpResponse
import app.http.HttpResponseBody
import app.http.Response
import app.http.ResponseCallback
import app.http.call.RealCall
import java.io.ByteArrayInputStream
import java.io.IOException

class HttpCall(@JvmField val url: String, @JvmField val headers: Map<String, String> = emptyMap()) {
    fun enqueue(callback: ResponseCallback) {
        RealCall(url, requestHeaders = headers).enqueue(object : HttpClientListener {
            // The body is read whole before onResponse, whereas OkHttp's body still streams from
            // the network.
            override fun onResponse(call: RealCall, response: Response) =
                callback.onResponse(this@HttpCall, HttpResponse(response.code, response.headers, HttpResponseBody(ByteArrayInputStream(response.body!!.bytes()))))

            override fun onRequestFailed(call: RealCall, e: IOException) = callback.onFailure(this@HttpCall, e)
        })
    }
}
