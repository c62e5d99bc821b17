// Stand-in for expo-video's VideoSource record: the URI, its request headers and content type, and the media source they make (OkHttpDataSource.Factory is the first commit's R.CanvasHolder).
package expo.modules.video.records

import R.CanvasHolder
import android.net.Uri
import http.CallFactory
import mediasource.DefaultMediaSourceFactory
import mediasource.MediaSource

class VideoSource(
    @JvmField val uri: String? = null,
    @JvmField val headers: Map<String, String>? = null,
    @JvmField val contentType: String = "auto",
) {
    fun toMediaSource(): MediaSource {
        val dataSourceFactory = CanvasHolder(null as CallFactory?)
        if (headers != null) dataSourceFactory.setRequestProperties(headers)
        val type = when (contentType) {
            "dash" -> 0
            "smoothStreaming" -> 1
            "hls" -> 2
            "progressive" -> 4
            else -> null
        }
        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(Uri.parse(uri), type)
    }

    companion object {
        /** The source as JS gives it: a URI string or a source map. */
        @JvmStatic
        fun of(value: Any?): VideoSource? = when (value) {
            null -> null
            is String -> VideoSource(value)
            else -> (value as Map<*, *>).let { map ->
                VideoSource(map["uri"] as String?, (map["headers"] as Map<*, *>?)?.entries?.associate { it.key.toString() to it.value.toString() },
                    map["contentType"] as String? ?: "auto")
            }
        }
    }
}
