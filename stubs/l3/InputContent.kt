// Stand-in for AndroidX Core's InputConnectionCompat.OnCommitContentListener (f_2) and InputContentInfoCompat's impl (h_2), renamed.
package l3

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle

interface f_2 {
    fun f(inputContentInfo: k3.g_2, flags: Int, bundle: Bundle?): Boolean
}

interface h_2 {
    fun a(): Uri

    fun b()

    fun d(): Uri?

    fun e(): Any?

    fun getDescription(): ClipDescription
}
