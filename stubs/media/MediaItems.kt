// Stand-in for Media3's MediaItem, its DRM configuration, MediaMetadata, Format, MimeTypes and C constants.
package media

import android.net.Uri
import java.util.UUID

class EntrySet(private val map: Map<String, String>) {
    fun entryIterator(): Iterator<Any?> = map.entries.iterator()
}

class HeaderMap(@JvmField val values: Map<String, String>) {
    @JvmField var entrySetCache: EntrySet? = null

    fun createEntrySet(): EntrySet = EntrySet(values)
}

class DrmConfiguration(
    @JvmField val scheme: UUID?,
    @JvmField val licenseUri: Uri?,
    @JvmField val headers: HeaderMap,
    @JvmField val multiSession: Boolean,
    @JvmField val playClearContent: Boolean,
    @JvmField val forceDefaultLicenseUri: Boolean,
    @JvmField val sessionForClearTypes: List<Int>,
    @JvmField val keySetId: ByteArray?,
)

class LocalConfiguration(@JvmField val uri: Uri, @JvmField val drmConfiguration: DrmConfiguration?)

class MediaItem(@JvmField val localConfiguration: LocalConfiguration?)

class MediaMetadata(@JvmField val artworkData: ByteArray?, @JvmField val artworkUri: Uri?)

class FormatBuilder {
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var subsampleOffsetUs: Long = Long.MAX_VALUE
}

class Format(builder: FormatBuilder) {
    @JvmField val containerMimeType: String? = builder.containerMimeType
    @JvmField val sampleMimeType: String? = builder.sampleMimeType
    @JvmField val subsampleOffsetUs: Long = builder.subsampleOffsetUs

    fun buildUpon(): FormatBuilder = FormatBuilder().also {
        it.containerMimeType = containerMimeType
        it.sampleMimeType = sampleMimeType
        it.subsampleOffsetUs = subsampleOffsetUs
    }
}

object MimeTypes {
    /**
     * Maps only audio/x-flac here; Media3 also maps audio/mp3 to audio/mpeg and audio/x-wav to
     * audio/wav.
     */
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType?.let { if (it == "audio/x-flac") "audio/flac" else it }
}

object MediaConstants {
    @JvmField val UUID_NIL = UUID(0L, 0L)
}
