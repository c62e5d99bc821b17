// Stand-in for a zoom state holder that dispatches a callback.
package app.zoom

import app.session.ZoomCallback

open class ZoomHolder {
    @JvmField val dispatched = ArrayList<ZoomCallback>()

    fun dispatch(callback: ZoomCallback, continuation: kotlin.coroutines.Continuation<*>): Any? {
        dispatched.add(callback)
        return Unit
    }
}
