// Stand-in for AndroidX Core's ContentInfoCompat.BuilderCompat31Impl (renamed).
package a4

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ReceivedContent

/**
 * Stores fields itself; the real one wraps ContentInfo.Builder.
 */
class e_2(private val clip: ClipData, private val source: Int) : androidx.core.view.c_2 {
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun a(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ReceivedContent = ReceivedContent(clip, source, linkUri, extras)
}
