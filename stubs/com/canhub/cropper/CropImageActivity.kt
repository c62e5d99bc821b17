// Stand-in for Android-Image-Cropper's CropImageActivity (renamed members): cancel (A), the picked Uri (F0) and the crop view (H0).
package com.canhub.cropper

import android.app.Activity
import android.net.Uri

open class CropImageView(context: android.content.Context) : android.widget.ImageView(context) {
    fun setImageUriAsync(uri: Uri) {
        setImageURI(uri)
    }
}

open class CropImageActivity : Activity() {
    @JvmField var F0: Uri? = null
    @JvmField var H0: CropImageView? = null

    companion object {
        @JvmField val M0: Array<Any?> = arrayOf()
    }

    fun A() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
