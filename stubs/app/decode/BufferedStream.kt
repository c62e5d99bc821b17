// Stand-in for Glide's RecyclableBufferedInputStream and its bitmap-decoding helpers (BitmapFactory underneath).
package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.pool.ArrayPool
import java.io.BufferedInputStream
import java.io.InputStream

class BufferedStream(stream: InputStream, @JvmField val pool: ArrayPool?) : BufferedInputStream(stream, 65536) {
    /**
     * This is empty; Glide's release hands the buffer back to the array pool.
     */
    fun release() {}
}

object BitmapDecoding {
    @JvmStatic
    fun decodeStream(stream: InputStream, options: BitmapFactory.Options, source: Any?): Bitmap? =
        BitmapFactory.decodeStream(stream, null, options)

    @JvmStatic
    fun isHardwareConfig(options: BitmapFactory.Options): Boolean = options.inPreferredConfig == Bitmap.Config.HARDWARE

    @JvmStatic
    fun needsWorkaround(source: Any?): Boolean = false

    @JvmStatic
    fun toHardwareBitmap(bitmap: Bitmap): Bitmap? = bitmap.copy(Bitmap.Config.HARDWARE, false)
}
