// Stand-in for OkHttp's Callback.
package app.http

import app.http.call.RealCall
import java.io.IOException

interface HttpClientListener {
    fun onResponse(call: RealCall, response: Response)

    /**
     * OkHttp names this onFailure.
     */
    fun onRequestFailed(call: RealCall, e: IOException)
}
