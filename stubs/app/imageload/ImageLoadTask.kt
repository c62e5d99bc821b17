// Stand-in for expo-image's Glide load (submit().get()): the model's bytes, from a file/content URI or over HTTP (app.http.call.RealCall), typed and decoded by the first commit's TypedHolder 23 (Glide's ByteBuffer reader), a GIF through its GifImageDecoder, and scaled down to the load options' maximum size.
package app.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.http.call.RealCall
import animated.AnimatedDecoder
import app.load.DefaultImageHeaderParser
import app.net.TypedHolder
import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import decoding.DecodeOptions
import java.nio.ByteBuffer
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.GlideModel
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.math.roundToInt

class ImageLoadTask(
    @JvmField val context: Context,
    @JvmField val model: GlideModel?,
    @JvmField val owner: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val uri = model?.uri ?: throw IOException("No image source")
        val bytes = when (uri.scheme) {
            "http", "https" -> {
                val response = RealCall(uri.toString(), requestHeaders = model.headers).execute()
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body!!.bytes()
            }
            "file" -> java.io.File(uri.path!!).readBytes()
            else -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("Cannot open $uri")
        }
        val buffer = ByteBuffer.wrap(bytes)
        val reader = TypedHolder(buffer, arrayListOf<Any?>(DefaultImageHeaderParser), ArrayPool(), 23)
        if (reader.getImageType() == ImageType.GIF) return AnimatedImageDrawable(AnimatedDecoder.decodeGif(uri.toString(), buffer, DecodeOptions()))
        val bitmap = reader.decodeBitmap(BitmapFactory.Options()) ?: throw IOException("Cannot decode $uri")
        val options = (owner as TypedHolder).extra as ImageLoadOptions
        val scale = minOf(1f, limit(options.maxWidth, bitmap.width), limit(options.maxHeight, bitmap.height))
        val sized = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt(), true) else bitmap
        return BitmapDrawable(context.resources, sized)
    }

    private fun limit(max: Int, size: Int) = if (max > 0) max.toFloat() / size else 1f
}
