// Stand-in for CameraX's future callbacks picked by index.
package app.handlers

import app.futureutil.FutureCallback

class IndexedFutureCallback(@JvmField val kind: Int, @JvmField val target: Any?) : FutureCallback {
    @JvmField var result: Any? = null
    @JvmField var error: Throwable? = null

    override fun onSuccess(result: Any?) {
        this.result = result
    }

    override fun onFailure(error: Throwable) {
        this.error = error
    }
}
