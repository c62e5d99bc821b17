/*
 * DispatchingCallable with 16 as its leading argument loads a bitmap for a URI through the
 * ImageLoaderInterface registered in the module host. moduleWith stores any object under that
 * interface type, which lets the tests supply a working loader, a failing one or an object of the
 * wrong type. A loaded bitmap is returned as it is. A failed load becomes a ModuleException that
 * names the URI, and a missing loader gives a ModuleException saying the ImageLoader module was
 * not found.
 */
package app.dispatch

import android.graphics.Bitmap
import android.net.Uri
import errors.ModuleException
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import imaging.ImageModule
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import modules.ModuleHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchingCallableTest {
    private fun moduleWith(loader: Any?): ImageModule {
        val host = ModuleHost()
        // A null loader leaves the slot empty. Any non-null value is stored whatever its type, so
        // the last test can put a String there.
        if (loader != null) host.registry().interfaces.byType[ImageLoaderInterface::class.java] = loader
        return ImageModule(host)
    }

    private fun loaderOf(result: (String) -> Future<Bitmap>) = object : ImageLoaderInterface {
        override fun a(url: String): Future<Bitmap> = result(url)
    }

    @Test
    fun aBitmapIsLoadedFromTheUriThroughTheRegisteredImageLoader() {
        val uri = Uri.parse("file:///data/photo.jpg")
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        val asked = ArrayList<String>()
        val module = moduleWith(loaderOf { asked.add(it); CompletableFuture.completedFuture(bitmap) })
        // The loader must receive the URI's full string form, and the same bitmap instance must
        // come back.
        assertSame(bitmap, DispatchingCallable(16, module, uri).invoke())
        assertEquals(listOf("file:///data/photo.jpg"), asked)
    }

    @Test
    fun aFailedLoadNamesTheUriAndAMissingLoaderSaysSo() {
        val uri = Uri.parse("content://media/7")
        val cause = IllegalStateException("decode failed")
        val failing = moduleWith(loaderOf { CompletableFuture<Bitmap>().apply { completeExceptionally(cause) } })
        val loadError = assertThrows(ModuleException::class.java) { DispatchingCallable(16, failing, uri).invoke() }
        assertTrue(loadError.message!!.contains("content://media/7"))
        // The original exception is the cause of the ModuleException's cause, so exactly one
        // wrapper lies between them.
        assertSame(cause, loadError.cause!!.cause)
        // A String in the loader slot counts as no loader at all.
        val missing = assertThrows(ModuleException::class.java) { DispatchingCallable(16, moduleWith("not a loader"), uri).invoke() }
        assertTrue(missing.message!!.startsWith("Module 'ImageLoader' not found"))
    }
}
