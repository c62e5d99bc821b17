// Stand-in for expo-image's records (source, source map, load options, transition, content position, events).
package expo.modules.image.records

import android.net.Uri

class ImageSource {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    var mediaType: String? = null
    var isAnimated: Boolean = false
}

class SourceMap {
    var uri: String? = null
    var width: Int = 0
    var height: Int = 0
    var scale: Double = 1.0
    var headers: Map<String, String>? = null
    var cacheKey: String? = null
    var parsedUri: Uri? = null

    /**
     * Gives only a URI model, with headers when they are set. Expo-image's SourceMap also builds
     * models for blurhash, thumbhash and data URIs.
     */
    fun createGlideModelProvider(context: android.content.Context): expo.modules.image.GlideModelProvider? {
        val parsed = parsedUri ?: uri?.let { Uri.parse(it) } ?: return null
        return expo.modules.image.GlideModelProvider(headers?.let { expo.modules.image.GlideModel(parsed, it) } ?: app.elsatro.ElsatroModel(parsed))
    }
}

class ImageLoadOptions {
    var maxWidth: Int = -1
    var maxHeight: Int = -1
    var tintColor: Int? = null
}

class ImageTransition {
    var duration: Int = 0
}

class ContentPosition {
    var top: Any? = null
    var bottom: Any? = null
    var right: Any? = null
    var left: Any? = null
}

class ImageLoadEvent {
    var cacheType: String = ""
    var source: ImageSource = ImageSource()
}

class ImageErrorEvent {
    var error: String = ""
}

class ImageProgressEvent {
    var loaded: Int = 0
    var total: Int = 0
}
