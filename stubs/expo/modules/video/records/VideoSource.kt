// Stand-in for expo-video's VideoSource record: the URI, its request headers and content type, and the media source they make (OkHttpDataSource.Factory is the first commit's R.CanvasHolder).
package expo.modules.video.records

import R.CanvasHolder
import android.net.Uri
import fields.FieldAnnotation
import http.CallFactory
import mediasource.DefaultMediaSourceFactory
import mediasource.MediaSource
import records.RecordAnnotation

@RecordAnnotation
class VideoSource {
    @FieldAnnotation @JvmField var uri: String? = null
    @FieldAnnotation @JvmField var headers: Map<String, String>? = null
    @FieldAnnotation @JvmField var contentType: String = "auto"

    fun toMediaSource(): MediaSource {
        val dataSourceFactory = CanvasHolder(null as CallFactory?)
        headers?.let { dataSourceFactory.setRequestProperties(it) }
        val type = when (contentType) {
            "dash" -> 0
            "smoothStreaming" -> 1
            "hls" -> 2
            "progressive" -> 4
            else -> null
        }
        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(Uri.parse(uri), type)
    }
}
