/*
 * Checks expo-video's cache through calls on the ExpoVideo module. The cache directory sits under
 * the app cache, in a folder whose name is kept in the ExpoVideoCache preferences. A new size is
 * stored in those preferences and handed to the cache's LRU evictor. Each test sets up
 * MainActivity before it calls the module.
 */
package expo.video.cache

import android.content.Context
import come.ence.world.MainActivity
import exocache.DiskCache
import exocache.LruEvictor
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** expo-video's cache: its directory and size, through the video module registered at the start. */
@RunWith(RobolectricTestRunner::class)
class VideoCacheManagerTest {
    private val host: JsHost
        get() = JsHost.current

    @Test
    fun cacheDirectoryIsAStableRandomNameUnderTheAppCache() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val path = host.call("ExpoVideo", "getVideoCacheDirectory").payload as String
        val name = host.context.getSharedPreferences("ExpoVideoCache", Context.MODE_PRIVATE).getString("cacheDir", null)!!
        assertEquals(File(File(host.context.cacheDir, "ExpoVideoCache"), name).path, path)
        assertTrue(File(path).isDirectory)
        // A second call returns the same path, so the stored name is reused rather than drawn
        // again.
        assertEquals(path, host.call("ExpoVideo", "getVideoCacheDirectory").payload)
    }

    @Test
    fun settingTheSizeStoresItAndReopensTheCache() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // After the call resolves, the size shows in three places: the manager's evictor, the
        // stored preference and the disk cache's own evictor.
        assertEquals("resolve", host.call("ExpoVideo", "setVideoCacheSizeAsync", 1234L).name)
        val cache = VideoCacheManager.instance!!
        assertEquals(1234L, (cache.extra as LruEvictor).maxBytes)
        assertEquals(1234L, host.context.getSharedPreferences("ExpoVideoCache", 0).getLong("cacheSize", 0))
        assertEquals(1234L, (cache.state as DiskCache).evictor.maxBytes)
    }

    @Test
    fun resizingIsRefusedWhileAPlayerIsActiveAndAllowedOnceItIsReleased() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val player = host.call("ExpoVideo", "createPlayer", null).payload
        // While a player exists, resizing is rejected with an ERR_VIDEO coded message. Releasing
        // the player lets the same call resolve.
        val result = host.call("ExpoVideo", "setVideoCacheSizeAsync", 1L)
        assertEquals("reject", result.name)
        assertEquals("ERR_VIDEO", (result.payload as String).substringBefore(":"))
        assertTrue((result.payload as String).endsWith("Cannot clear cache while there are active players"))
        host.call("ExpoVideo", "release", player)
        assertEquals("resolve", host.call("ExpoVideo", "setVideoCacheSizeAsync", 1L).name)
    }
}
