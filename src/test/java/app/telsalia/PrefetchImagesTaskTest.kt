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
import pipeline.ImagePipeline

@RunWith(RobolectricTestRunner::class)
class PrefetchImagesTaskTest {
    @Test
    fun eachUriIsReportedFromTheMemoryCacheFirstThenTheDiskCachesAndUncachedOnesAreLeftOut() {
        val inMemory = "https://cdn.example/a.png"
        val onDisk = "https://cdn.example/b.png"
        val pipeline = ImagePipeline()
        pipeline.bitmapMemoryCache.keys.add(h6.a_2 { it.toString() == inMemory })
        pipeline.diskCaches[ImageRequestPriority.SMALL] = mutableSetOf(Uri.parse(inMemory))
        pipeline.diskCaches[ImageRequestPriority.DYNAMIC] = mutableSetOf(Uri.parse(onDisk))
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
        PrefetchImagesTask(promise, ImageLoaderModule(pipeline), uris, ReactApplicationContext(RuntimeEnvironment.getApplication())).execute()
        assertEquals(1, resolved.size)
        assertEquals(mapOf(inMemory to "memory", onDisk to "disk"), (resolved[0] as JavaOnlyMap).toHashMap())
    }
}
