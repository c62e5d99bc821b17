// Stand-in for Guava's FutureCallback.
package callbacks

interface FutureCallback {
    fun onSuccess(o: Any?)
    fun onFailure(e: Throwable)
}
