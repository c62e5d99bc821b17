// Stand-in for Fresco's UriUtil: a uri's scheme.
package uri

import android.net.Uri

object UriUtil {
    @JvmStatic
    fun getScheme(uri: Uri?): String? = uri?.scheme
}
