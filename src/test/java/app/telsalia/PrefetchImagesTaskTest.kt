package app.telsalia

import android.net.Uri
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.image.ImageLoaderModule
import imagecache.ImageRequestPriority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefetchImagesTaskTest {
    @Test
    fun eachUriIsReportedFromTheMemoryCacheFirstThenTheDiskCachesAndUncachedOnesAreLeftOut() {
        val inMemory = "https://cdn.example/a.png"
        val onDisk = "https://cdn.example/b.png"
        val module = ImageLoaderModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        val pipeline = module.imagePipeline
        pipeline.bitmapMemoryCache.entries[h6.a_2 { it.toString() == inMemory }] = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
        pipeline.diskCaches[ImageRequestPriority.SMALL] = mutableMapOf(Uri.parse(inMemory) to ByteArray(0))
        pipeline.diskCaches[ImageRequestPriority.DYNAMIC] = mutableMapOf(Uri.parse(onDisk) to ByteArray(0))
        val uris = JavaOnlyArray().apply {
            pushString(inMemory)
            pushString("")
            pushString(onDisk)
            pushString("https://cdn.example/c.png")
        }
        val resolved = ArrayList<Any?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) {
                resolved.add(value)
            }

            override fun reject(code: String, message: String?) = throw AssertionError(code)
        }
        PrefetchImagesTask(promise, module, uris, ReactApplicationContext(RuntimeEnvironment.getApplication())).execute()
        assertEquals(1, resolved.size)
        assertEquals(mapOf(inMemory to "memory", onDisk to "disk"), (resolved[0] as JavaOnlyMap).toHashMap())
    }
}
