// Stand-in for Guava's FutureCallback.
package futures

interface ResultCallback {
    fun onSurfaceResult(result: Any?)
    fun onFailure(error: Throwable)
}
