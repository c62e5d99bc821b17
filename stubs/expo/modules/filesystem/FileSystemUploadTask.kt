// Stand-in for expo-file-system's upload task: sends a file's bytes with OkHttp (the RealCall stand-in) and awaits the response callback.
package expo.modules.filesystem

import app.http.call.RealCall
import app.net.TypedHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class FileSystemUploadTask(
    @JvmField val url: String,
    @JvmField val file: File,
    @JvmField val httpMethod: String = "POST",
    @JvmField val headers: Map<String, String> = emptyMap(),
) {
    @JvmField
    var Y = false

    private var call: RealCall? = null

    fun cancel() {
        Y = true
        call?.cancel()
    }

    suspend fun start(): Any? = suspendCancellableCoroutine { continuation ->
        val call = RealCall(url, httpMethod, headers, file.readBytes())
        this.call = call
        call.enqueue(TypedHolder(this, AtomicBoolean(false), continuation, 26))
    }

    companion object {
        @JvmField
        val n0: Any? = null
    }
}
