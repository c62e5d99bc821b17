// Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture.
package app.callbacks

import app.concurrent.AdapterFuture
import futureadapter.FutureResolver

object FutureAdapters {
    @JvmStatic
    fun create(resolver: FutureResolver): AdapterFuture {
        val future = AdapterFuture()
        try {
            // Unlike the library's getFuture, which hands the resolver a Completer and keeps any
            // tag it returns, this stub passes the future itself and ignores the return value.
            resolver.configureVideoEncoder(future)
        } catch (e: Exception) {
            future.setException(e)
        }
        return future
    }
}
