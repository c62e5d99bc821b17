// Stand-in for AndroidX Core's ContentInfoCompat.Builder (c_2) and its compat impl (d_2), renamed.
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

class ReceivedContent(@JvmField val clip: ClipData, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)

interface c_2 {
    fun a(linkUri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ReceivedContent
}

class d_2 : c_2 {
    @JvmField var y: ClipData? = null
    @JvmField var X = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun a(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * Build throws NullPointerException if y is unset; the library's builder takes the clip when
     * constructed.
     */
    override fun build(): ReceivedContent = ReceivedContent(y!!, X, linkUri, extras)
}
