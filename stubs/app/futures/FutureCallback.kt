// Stand-in for Guava's FutureCallback.
package app.futures

interface FutureCallback {
    fun onSuccess(result: Any?)

    fun onFailure(t: Throwable)
}
