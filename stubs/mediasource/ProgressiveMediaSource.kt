// Stand-in for Media3's DefaultMediaSourceFactory, DefaultExtractorsFactory and ProgressiveMediaSource: the factory for the content type comes from the first commit's PlayerPresenter, and a progressive source loads its URI through the data source and reads it with the first extractor that recognises it.
package mediasource

import android.net.Uri
import camera.CameraCallbackAdapter
import datasource.DataSourceFactory
import engine.layout.PlayerPresenter
import extraction.ExtractorProvider
import extraction.StreamExtractor
import extraction.StreamExtractorFactory
import format.TrackFormat
import java.io.IOException
import subtitles.DefaultSubtitleParserFactory
import subtitles.SubtitleFactory
import tsreader.TsExtractor

/** What reading a stream gives the player: its duration and window start (C.TIME_UNSET when unknown) and its text track. */
class MediaOutput {
    @JvmField var durationUs = TIME_UNSET
    @JvmField var windowStartTimeMs = TIME_UNSET
    @JvmField var subtitle: text.Subtitle? = null

    companion object {
        const val TIME_UNSET = -9223372036854775807L
    }
}

interface MediaSource {
    @Throws(IOException::class)
    fun prepare(output: MediaOutput)
}

class ProgressiveMediaSource(
    private val dataSourceFactory: DataSourceFactory,
    private val extractorsFactory: StreamExtractorFactory,
    private val uri: Uri,
) : MediaSource {
    override fun prepare(output: MediaOutput) {
        // Reads the whole stream into memory before sniffing, where Media3 loads and sniffs it in
        // chunks.
        val data = dataSourceFactory.createDataSource().read(uri)
        val extractors = extractorsFactory.createExtractors()
        val extractor = extractors.firstOrNull { it.sniff(data) } ?: throw IOException(
            "None of the available extractors (${extractors.joinToString { it.javaClass.simpleName }}) could read the stream.")
        extractor.read(data, output)
    }
}

/** The TS extractor, then a subtitle extractor for WebVTT, built as DefaultMediaSourceFactory builds one for a text format. */
class DefaultExtractorsFactory(private val subtitleParserFactory: SubtitleFactory) : ExtractorProvider {
    override fun createExtractors(): Array<StreamExtractor> =
        arrayOf<StreamExtractor>(TsExtractor(0)) +
            CameraCallbackAdapter(4, media.ExtractorProvider(subtitleParserFactory), TrackFormat("text/vtt")).createExtractors()
}

class DefaultMediaSourceFactory(dataSourceFactory: DataSourceFactory) {
    private val delegateFactoryLoader = DefaultSubtitleParserFactory().let {
        PlayerPresenter(DefaultExtractorsFactory(it), it).apply { payload = dataSourceFactory }
    }

    /** C.CONTENT_TYPE_*: the given one, else inferred from the URI (Util.inferContentType). */
    fun createMediaSource(uri: Uri, contentType: Int?): MediaSource {
        val path = uri.path.orEmpty().lowercase()
        val type = contentType ?: when {
            path.endsWith(".mpd") -> 0
            path.contains(".ism") -> 1
            path.endsWith(".m3u8") -> 2
            uri.scheme == "rtsp" -> 3
            else -> 4
        }
        return (delegateFactoryLoader.getSupplier(type).get() as SourceFactory).createMediaSource(uri)
    }
}
