// Stand-in for expo-image's GlideModelProvider and the Glide model (a URI with request headers) it gives.
package expo.modules.image

import android.net.Uri

class GlideModel(@JvmField val uri: Uri, @JvmField val headers: Map<String, String>)

class GlideModelProvider(private val model: GlideModel) {
    fun getGlideModel(): GlideModel = model
}
