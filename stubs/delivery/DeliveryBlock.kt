// Stand-in for the cropper's save-and-deliver step (renamed): writes the cropped bitmap to a Uri, then hands the result over.
package delivery

import android.graphics.Bitmap
import android.net.Uri
import crop.BitmapSampled
import crop.CropJob
import crop.CropResult
import java.io.File

class DeliveryBlock(@JvmField val job: CropJob, @JvmField val resized: Bitmap, @JvmField val cropped: BitmapSampled, @JvmField val extra: Any?, @JvmField val kind: Int) {
    fun run() {
        val outcome = try {
            val uri = job.outputUri
                ?: File.createTempFile("cropped", ".jpg", job.context.cacheDir).let { file -> file.outputStream().use { resized.compress(job.compressFormat, job.quality, it) }; Uri.fromFile(file) }
            if (uri == job.outputUri) job.context.contentResolver.openOutputStream(uri)!!.use { resized.compress(job.compressFormat, job.quality, it) }
            CropResult(resized, uri, null, cropped.second)
        } catch (e: Exception) {
            CropResult(null, null, e, 1)
        }
        job.onResult(outcome)
    }
}
