// Stand-in for expo-image-manipulator's image size and its reader.
package imagesize

import android.content.ContentResolver
import android.net.Uri
import java.io.File

class ImageSize(@JvmField val width: Int, @JvmField val height: Int, @JvmField val file: File)

interface ImageSizeReader {
    suspend fun readImageSize(uri: Uri, file: File, resolver: ContentResolver): ImageSize
}
