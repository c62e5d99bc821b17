// Stand-in for expo-image-manipulator's copy of a content URI into a file.
package app.media2

import android.content.ContentResolver
import android.net.Uri
import java.io.File

fun Uri.readImages(file: File, resolver: ContentResolver) {
    resolver.openInputStream(this)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
}
