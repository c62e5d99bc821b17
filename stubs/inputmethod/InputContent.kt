// Stand-in for AndroidX core's InputConnectionCompat: the commitContent callback and InputContentInfoCompat.
package inputmethod

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import content.InputContentRequest

interface InputConnectionCallback {
    fun onCommitContent(request: InputContentRequest, flags: Int, passToChild: Bundle?): Boolean
}

class InputContentHolder(private val uri: Uri, private val description: ClipDescription, private val linkUri: Uri?) {
    /**
     * Does nothing here; AndroidX calls the platform InputContentInfo.requestPermission.
     */
    fun requestPermission() {}

    fun getInfo(): Any = android.view.inputmethod.InputContentInfo(uri, description, linkUri)
    fun getDescription(): ClipDescription = description
    fun contentUri(): Uri = uri
    fun getLinkUri(): Uri? = linkUri
}
