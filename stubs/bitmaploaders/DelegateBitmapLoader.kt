// Stand-in for Media3's bitmap loader that a caching loader wraps.
package bitmaploaders

import android.net.Uri
import futures.ResultFuture
import mediacommon.MediaMetadata

interface DelegateBitmapLoader {
    fun getCachedSource(metadata: MediaMetadata): ResultFuture?
    fun getCachedSourceForUri(uri: Uri): ResultFuture?
    fun getCachedSourceForBytes(bytes: ByteArray): ResultFuture?
}
