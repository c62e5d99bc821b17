// Stand-in for Fresco's ImagePipeline: fetches an image's bytes (over HTTP through app.http.call.RealCall, else through the content resolver) into a disk cache per cache choice, or decodes them (BitmapFactory) into a bitmap memory cache whose keys match their URI.
package pipeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.http.call.RealCall
import imagecache.ImageRequestPriority
import java.io.IOException

class BitmapMemoryCache {
    @JvmField
    val entries = LinkedHashMap<h6.a_2, Bitmap>()

    fun contains(predicate: m6.f_2): Boolean = entries.keys.any { predicate.apply_3(it) }
}

class ImagePipeline(private val context: Context) {
    @JvmField
    val bitmapMemoryCache = BitmapMemoryCache()

    @JvmField
    val diskCaches = HashMap<ImageRequestPriority, MutableMap<Uri, ByteArray>>()

    fun isInDiskCache(uri: Uri, choice: ImageRequestPriority): Boolean = diskCaches[choice]?.containsKey(uri) == true

    /** The encoded bytes, into the default disk cache. */
    fun prefetchToDiskCache(uri: Uri) {
        diskCaches.getOrPut(ImageRequestPriority.DEFAULT) { HashMap() }[uri] = fetch(uri)
    }

    /** The decoded bitmap, kept in the memory cache under a key of its URI. */
    fun fetchDecodedImage(uri: Uri): Bitmap {
        // Fetches and decodes on the calling thread and throws IOException on failure, where
        // Fresco's fetch methods return a DataSource at once and report failure through it.
        val bytes = fetch(uri)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode $uri")
        bitmapMemoryCache.entries[h6.a_2 { it == uri }] = bitmap
        return bitmap
    }

    private fun fetch(uri: Uri): ByteArray = when (uri.scheme) {
        "http", "https" -> RealCall(uri.toString()).execute().let {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            it.body!!.bytes()
        }
        else -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot open $uri")
    }
}
