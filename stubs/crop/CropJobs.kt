// Stand-in for Android-Image-Cropper's worker jobs and BitmapUtils (renamed): crop/decode inputs, results and the bitmap math.
package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import kotlin.math.max
import kotlin.math.roundToInt

enum class ResizeMode { NONE, SAMPLING, RESIZE_FIT, RESIZE_INSIDE, RESIZE_EXACT }

class CropResult(@JvmField val bitmap: Bitmap?, @JvmField val uri: Uri?, @JvmField val error: Exception?, @JvmField val sampleSize: Int)

class CropJob(
    @JvmField val context: Context,
    @JvmField val uri: Uri?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val cropPoints: FloatArray,
    @JvmField val rotation: Int,
    @JvmField val sourceWidth: Int,
    @JvmField val sourceHeight: Int,
    @JvmField val fixedAspect: Boolean,
    @JvmField val aspectX: Int,
    @JvmField val aspectY: Int,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int,
    @JvmField val flipX: Boolean,
    @JvmField val flipY: Boolean,
    @JvmField val resizeMode: ResizeMode,
    @JvmField val compressFormat: Bitmap.CompressFormat,
    @JvmField val quality: Int,
    @JvmField val outputUri: Uri?,
    @JvmField val onResult: (CropResult) -> Unit,
) {
    companion object {
        @JvmStatic
        fun deliver(job: CropJob, outcome: CropResult, cont: kotlin.coroutines.Continuation<*>): Any? {
            job.onResult(outcome)
            return Unit
        }
    }
}

class DecodeResult(
    @JvmField val uri: Uri,
    @JvmField val bitmap: Bitmap?,
    @JvmField val sampleSize: Int,
    @JvmField val degrees: Int,
    @JvmField val flipX: Boolean,
    @JvmField val flipY: Boolean,
    @JvmField val error: Exception?,
)

class DecodeJob(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int,
    @JvmField val onResult: (DecodeResult) -> Unit,
)

class RotatedBitmap(@JvmField val bitmap: Bitmap?, @JvmField val degrees: Int, @JvmField val flipX: Boolean, @JvmField val flipY: Boolean)

class BitmapSampled(@JvmField val first: Bitmap, @JvmField val second: Int)

object BitmapTools {
    @JvmStatic
    fun cropBitmap(bitmap: Bitmap, points: FloatArray, degrees: Int, fixAspect: Boolean, aspectX: Int, aspectY: Int, flipX: Boolean, flipY: Boolean): BitmapSampled {
        val xs = points.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = points.filterIndexed { i, _ -> i % 2 == 1 }
        val left = max(0, xs.min().roundToInt())
        val top = max(0, ys.min().roundToInt())
        var right = minOf(bitmap.width, xs.max().roundToInt())
        var bottom = minOf(bitmap.height, ys.max().roundToInt())
        if (fixAspect && aspectX == aspectY && right - left != bottom - top) {
            if (bottom - top > right - left) bottom -= (bottom - top) - (right - left) else right -= (right - left) - (bottom - top)
        }
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        return BitmapSampled(Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top, matrix, true), 1)
    }

    @JvmStatic
    fun cropUri(
        context: Context, uri: Uri, points: FloatArray, degrees: Int, sourceWidth: Int, sourceHeight: Int, fixAspect: Boolean,
        aspectX: Int, aspectY: Int, targetWidth: Int, targetHeight: Int, flipX: Boolean, flipY: Boolean,
    ): BitmapSampled {
        // The whole image is decoded at full size, where the library tries a region decoder for
        // just the crop area.
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Failed to load sampled bitmap: $uri")
        val scale = if (sourceWidth > 0) bitmap.width.toFloat() / sourceWidth else 1f
        val scaled = FloatArray(points.size) { points[it] * scale }
        return cropBitmap(bitmap, scaled, degrees, fixAspect, aspectX, aspectY, flipX, flipY)
    }

    @JvmStatic
    fun resize(bitmap: Bitmap, targetWidth: Int, targetHeight: Int, mode: ResizeMode): Bitmap {
        if (targetWidth <= 0 || targetHeight <= 0 || mode !in setOf(ResizeMode.RESIZE_FIT, ResizeMode.RESIZE_INSIDE, ResizeMode.RESIZE_EXACT)) {
            return bitmap
        }
        if (mode == ResizeMode.RESIZE_EXACT) return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)
        val scale = max(bitmap.width / targetWidth.toFloat(), bitmap.height / targetHeight.toFloat())
        if (scale > 1 || mode == ResizeMode.RESIZE_FIT) {
            return Bitmap.createScaledBitmap(bitmap, (bitmap.width / scale).toInt(), (bitmap.height / scale).toInt(), false)
        }
        // The input bitmap is never recycled, whereas the library recycles it once a resized copy
        // replaces it.
        return bitmap
    }

    @JvmStatic
    fun decodeSampled(context: Context, uri: Uri, targetWidth: Int, targetHeight: Int): BitmapSampled {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        // Only the requested size sets the sample; the library also raises it to keep both sides
        // within the maximum texture size.
        var sampleSize = 1
        if (bounds.outHeight > targetHeight || bounds.outWidth > targetWidth) {
            while (bounds.outHeight / 2 / sampleSize > targetHeight && bounds.outWidth / 2 / sampleSize > targetWidth) sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("Failed to decode image: $uri")
        return BitmapSampled(bitmap, sampleSize)
    }
}
