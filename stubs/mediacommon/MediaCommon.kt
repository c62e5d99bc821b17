// Stand-in for Media3 common's MediaMetadata and ParserException, and AndroidX SavedState's registry implementation.
package mediacommon

import android.net.Uri

class MediaMetadata(@JvmField val artworkUri: Uri?, @JvmField val artworkData: ByteArray?)

class ParserException(message: String) : java.io.IOException(message)

class SavedStateRegistryImpl(@JvmField val owner: Any?) {
    @JvmField var attached = false
    @JvmField var restored = false
    @JvmField var restoredState: Any? = null
    @JvmField val lock: Any = locks.SyncLock()
    @JvmField val providers: Any = LinkedHashMap<String, savedstate.SavedStateProvider>()

    /**
     * Only sets the flag, without AndroidX's lifecycle check and observer.
     */
    fun performAttach() {
        attached = true
    }
}
