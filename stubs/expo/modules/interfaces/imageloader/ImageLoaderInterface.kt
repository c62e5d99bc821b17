// Stand-in for Expo's ImageLoaderInterface: a bitmap future for a URL.
package expo.modules.interfaces.imageloader

interface ImageLoaderInterface {
    fun a(url: String): java.util.concurrent.Future<android.graphics.Bitmap>
}
