// Stand-in for Fresco's OkHttp fetcher and its fetch state.
package fetchers

class FetchState {
    @JvmField var responseTime: Long = 0
    @JvmField var range: Any? = null
    @JvmField var responseFlags: Int = 0
}

class OkHttpFetcher {
    companion object {
        @JvmStatic
        fun onFetchFailure(fetcher: OkHttpFetcher, call: Any?, e: Throwable, callback: Any?) {
            (callback as com.facebook.imagepipeline.producers.N_2).b(e)
        }
    }
}
