/*
 * Packages one deferred callback as a suspend function of a CoroutineScope, so it can be launched
 * later with the arguments captured now. The constructor that is used fixes kind, and invoke casts
 * target and data back to that constructor's types. Only kind 0 reads offset; the others set it to
 * 0.
 */
package app.bridge

import android.content.Intent
import host.ResultHost
import kotlinx.coroutines.CoroutineScope
import result.ResultData
import java.util.ArrayList

internal class ActivityResultLambda : suspend (CoroutineScope) -> Any? {
    /**
     * Only the constructors set this: 0, 1 and 2 match them in order, and invoke treats any value
     * other than 0 or 1 as 2.
     */
    private val kind: Int
    private val target: Any
    private val data: Any?
    private val offset: Int
    private val requestCode: Int
    private val resultCode: Int

    constructor(owner: CameraSessionHost, list: ArrayList<*>, offset: Int, requestCode: Int, resultCode: Int) {
        kind = 0
        target = owner
        data = list
        this.offset = offset
        this.requestCode = requestCode
        this.resultCode = resultCode
    }

    constructor(host: Va.k_2, requestCode: Int, resultCode: Int, intent: Intent?) {
        kind = 1
        target = host
        this.requestCode = requestCode
        this.resultCode = resultCode
        data = intent
        offset = 0
    }

    constructor(host: ResultHost, requestCode: Int, result: ResultData, resultCode: Int) {
        kind = 2
        target = host
        this.requestCode = requestCode
        data = result
        this.resultCode = resultCode
        offset = 0
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                return CameraSessionHost.sessionOf(target as CameraSessionHost).applyItems(data as ArrayList<*>, offset, requestCode, resultCode)
            }
            1 -> {
                val host = target as Va.k_2
                // Suspends until m_2.await() returns, so the forward to g's onActivityResult
                // happens only after that.
                host.m_2.await()
                host.g.onActivityResult(requestCode, resultCode, data as Intent?)
                return Unit
            }
            else -> {
                val host = target as ResultHost
                // requestCode is a relative step from the current position here: at position 3
                // with requestCode 2 the host moves to 5, and the result is updated only after the
                // move.
                val i2 = host.state.position.current() + requestCode
                host.moveTo(i2)
                (data as ResultData).update(resultCode, true)
                return Unit
            }
        }
    }
}
