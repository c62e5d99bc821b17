// Stand-in for Media3 transformer's export session and MP4 muxer: tracks and metadata in lists.
package app.media


class ExportSession(var writer: WriterHolder?)

class WriterHolder(val muxer: Any, var released: Boolean = false)

class Mp4Muxer {
    val writer = TrackWriter()
    var nextTrackId = 0
    val trackList: MutableList<Track> = ArrayList()
    val metadata: MutableList<MetadataEntry> = ArrayList()
    /**
     * Appends any entry unchecked, unlike Media3's Mp4Muxer, which rejects unsupported metadata.
     */
    fun addMetadata(entry: MetadataEntry) {
        metadata.add(entry)
    }
}

class TrackWriter {
    val tracks: MutableList<Track> = ArrayList()
}

class Track(val id: Int, val format: Any?)

class MetadataEntry(val key: String, val value: ByteArray, val localeIndicator: Int, val typeIndicator: Int)

class MuxerException(message: String?) : Exception(message)

class OrderComparator(val kind: Int) : Comparator<Track> {
    override fun compare(a: Track, b: Track): Int = a.id.compareTo(b.id)
}
