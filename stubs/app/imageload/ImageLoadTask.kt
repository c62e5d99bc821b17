// Stand-in for expo-image's Glide load (submit().get()): the model's bytes, from a file/content URI or over HTTP (app.http.call.RealCall, its progress handed to the listener), typed and decoded by the first commit's TypedHolder 23 (Glide's ByteBuffer reader), a GIF through its GifImageDecoder, scaled by the downsample strategy and down to the load options' maximum size; decoded bitmaps stay in Glide's memory cache by model until memory is trimmed.
package app.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.elsatro.ElsatroModel
import app.http.call.RealCall
import animated.AnimatedDecoder
import app.load.DefaultImageHeaderParser
import app.net.TypedHolder
import app.pool.ArrayPool
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import decoding.DecodeOptions
import downsample.ScalingStrategy
import java.nio.ByteBuffer
import expo.modules.image.records.ImageLoadOptions
import expo.modules.image.GlideModel
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.math.roundToInt

class ImageLoadTask(
    @JvmField val context: Context,
    @JvmField val model: Any?,
    @JvmField val owner: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
    @JvmField val strategy: ScalingStrategy? = null,
    @JvmField val progress: ((Long, Long) -> Unit)? = null,
) : suspend (CoroutineScope) -> Any? {
    /** Where the last run found its bitmap: "memory" when Glide's memory cache held it, else "none". */
    var cacheType = "none"

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A failed load throws IOException directly, whereas Glide's submit().get() wraps a
        // failure in ExecutionException.
        val uri = (model as? GlideModel)?.uri ?: (model as? ElsatroModel)?.uri ?: throw IOException("No image source")
        val memory = memoryOf(context)
        val key: Any = model!!
        // This cache has no size bound and is keyed by model alone, whereas Glide's memory cache
        // is an LRU keyed on size and options too; unlike Glide's default, there is no disk cache
        // here.
        val bitmap = memory[key]?.also { cacheType = "memory" } ?: run {
            val bytes = when (uri.scheme) {
                "http", "https" -> {
                    val response = RealCall(uri.toString(), requestHeaders = (model as? GlideModel)?.headers.orEmpty(), progress = progress).execute()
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
            (reader.decodeBitmap(BitmapFactory.Options()) ?: throw IOException("Cannot decode $uri")).also { memory[key] = it }
        }
        val options = (owner as TypedHolder?)?.extra as ImageLoadOptions? ?: ImageLoadOptions()
        // Glide asks the strategy with the image's own size as the requested one (SIZE_ORIGINAL).
        val factor = strategy?.getScaleFactor(bitmap.width, bitmap.height, bitmap.width, bitmap.height) ?: 1f
        val scale = minOf(factor, limit(options.maxWidth, bitmap.width), limit(options.maxHeight, bitmap.height))
        // Scaling happens after a full-size decode, whereas Glide's Downsampler applies the factor
        // while decoding through inSampleSize and density.
        val sized = if (scale != 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt(), true) else bitmap
        return BitmapDrawable(context.resources, sized)
    }

    private fun limit(max: Int, size: Int) = if (max > 0) max.toFloat() / size else 1f

    companion object {
        /** Glide's memory caches, one per application as Glide.get(context) keeps it: decoded bitmaps by model. */
        private val memories = java.util.WeakHashMap<Context, MutableMap<Any, Bitmap>>()

        private fun memoryOf(context: Context) = synchronized(memories) { memories.getOrPut(context.applicationContext) { java.util.concurrent.ConcurrentHashMap() } }

        /** Glide's trimMemory and clearMemory: the memory caches let their bitmaps go. */
        @JvmStatic
        fun trimMemory() = synchronized(memories) { memories.values.forEach { it.clear() } }
    }
}
