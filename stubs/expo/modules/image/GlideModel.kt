// Stand-in for expo-image's GlideModelProvider and the Glide model it gives: a URI with request headers, or the first commit's ElsatroModel for a plain URI.
package expo.modules.image

import android.net.Uri

class GlideModel(@JvmField val uri: Uri, @JvmField val headers: Map<String, String>)

class GlideModelProvider(private val model: Any) {
    fun getGlideModel(): Any = model
}
