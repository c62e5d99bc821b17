// Stand-in for Fresco's ImagePipeline: a bitmap memory cache of keys matched by a predicate, and disk caches per cache choice.
package pipeline

import android.net.Uri
import imagecache.ImageRequestPriority

class BitmapMemoryCache {
    @JvmField
    val keys = ArrayList<h6.a_2>()

    fun contains(predicate: m6.f_2): Boolean = keys.any { predicate.apply_3(it) }
}

class ImagePipeline {
    @JvmField
    val bitmapMemoryCache = BitmapMemoryCache()

    @JvmField
    val diskCaches = HashMap<ImageRequestPriority, MutableSet<Uri>>()

    fun isInDiskCache(uri: Uri, choice: ImageRequestPriority): Boolean = diskCaches[choice]?.contains(uri) == true
}
