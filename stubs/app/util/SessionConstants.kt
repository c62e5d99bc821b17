// Stand-in for Media3's Util: SDK_INT (VALUE), postOrRun (at once when already on the handler's thread), constrain, createHandler and inflate.
package app.util

import android.os.Handler
import android.os.Looper

object SessionConstants {
    @JvmField val VALUE: Int = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun postOrRun(handler: Handler, runnable: Runnable): Boolean {
        // Media3's postOrRun first returns false when the looper's thread is no longer alive; this
        // stub skips that check.
        if (handler.looper == Looper.myLooper()) {
            runnable.run()
            return true
        }
        return handler.post(runnable)
    }

    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))

    @JvmStatic
    fun constrain(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun createHandler(callback: Handler.Callback?): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    @JvmStatic
    fun inflate(input: SessionBuffer, output: SessionBuffer, inflater: java.util.zip.Inflater): Boolean {
        if (input.bytesLeft() <= 0) return false
        inflater.setInput(input.data, input.position, input.bytesLeft())
        try {
            val out = java.io.ByteArrayOutputStream()
            val chunk = ByteArray(4096)
            while (!inflater.finished() && !inflater.needsDictionary() && !inflater.needsInput()) {
                out.write(chunk, 0, inflater.inflate(chunk))
            }
            val bytes = out.toByteArray()
            // Replaces the output even when inflation stops early; Media3's inflate sets the
            // output limit only once the stream is finished.
            output.reset(bytes, bytes.size)
            return inflater.finished()
        } catch (e: java.util.zip.DataFormatException) {
            return false
        } finally {
            inflater.reset()
        }
    }
}
