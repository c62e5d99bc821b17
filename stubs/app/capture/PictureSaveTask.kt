// Stand-in for expo-camera's ResolveTakenPicture inputs: the picture bytes, where to save it, how, and whom to tell.
package app.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.exception.CodedException
import java.io.File

class PictureSaveTask(
    @JvmField val imageData: ByteArray,
    @JvmField val promise: Promise,
    @JvmField val options: PictureOptions,
    @JvmField val mirror: Boolean,
    @JvmField val directory: File,
    @JvmField val savedEmitter: results.BundleCallback,
    @JvmField val runtimeContext: Any? = null,
) {
    interface Promise {
        fun resolve(value: Any?)
        fun reject(code: String, message: String?, cause: Throwable?)
        fun rejectCoded(exception: CodedException)
    }

    fun decodeBitmap(data: ByteArray, orientation: Int, options: PictureOptions, bitmapOptions: BitmapFactory.Options): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, bitmapOptions) ?: return null
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.setScale(-1f, 1f)
            3 -> matrix.setRotate(180f)
            4 -> matrix.setScale(1f, -1f)
            5 -> { matrix.setRotate(90f); matrix.postScale(-1f, 1f) }
            6 -> matrix.setRotate(90f)
            7 -> { matrix.setRotate(-90f); matrix.postScale(-1f, 1f) }
            8 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
