// Stand-in for a transfer progress callback.
package transfer

interface ProgressCallback {
    fun onProgress(current: Long, total: Long, finished: Boolean)
}
