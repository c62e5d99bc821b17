/*
 * Runs in the background to report where each given image URI is already cached, without loading
 * anything. Each URI is checked against the bitmap memory cache first, then against the disk
 * cache. The promise resolves with a map from URI string to "memory" or "disk", and URIs found in
 * neither are left out.
 */
package app.telsalia

import android.net.Uri

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.GuardedAsyncTask
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMapBuilder
import com.facebook.react.modules.image.ImageLoaderModule

import app.callbacks.MultiplexCallback

import pipeline.ImagePipeline

import imagecache.ImageRequestPriority

class PrefetchImagesTask(
  val promise: Promise,
  val imageLoaderModule: ImageLoaderModule,
  val uris: ReadableArray,
  context: ReactApplicationContext,
) : GuardedAsyncTask<Void?, Void?>(context) {

  override fun doInBackgroundGuarded(vararg params: Void?) {
    val result = Arguments.createMap()
    val resultBuilder = ReadableMapBuilder(result)
    val ip: ImagePipeline = imageLoaderModule.imagePipeline
    val count = uris.size()
    for (i in 0 until count) {
      // Null or empty entries are skipped and get no key in the result.
      val stringUri = uris.getString(i)?.takeIf { it.isNotEmpty() } ?: continue
      val uri = Uri.parse(stringUri)
      val queuedInBitMapMemory = when (uri) {
        null -> false
        else -> MultiplexCallback(
          19,
          uri
        ).let {
          ip.bitmapMemoryCache.contains(it)
        }
      }
      if (queuedInBitMapMemory) {
        resultBuilder.put(stringUri, "memory")
      } else {
        // The disk cache is checked at three priorities, and the check stops at the first hit.
        if (ip.isInDiskCache(uri, ImageRequestPriority.SMALL) ||
          ip.isInDiskCache(uri, ImageRequestPriority.DEFAULT) ||
          ip.isInDiskCache(uri, ImageRequestPriority.DYNAMIC)
        ) {
          resultBuilder.put(stringUri, "disk")
        }
      }
    }
    // The promise resolves once after the loop, with an empty map if nothing was cached.
    promise.resolve(result)
  }
}
