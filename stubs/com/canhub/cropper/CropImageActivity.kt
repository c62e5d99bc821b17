// Stand-in for Android-Image-Cropper's CropImageActivity and CropImageView (renamed members): cancel (A), the picked Uri (F0) and the crop view (H0), which loads the image and crops it through the cropper's worker jobs, with a crop window of the requested aspect.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.audio.coroutines.SuspendBlock
import async.Resumable
import crop.CropJob
import crop.CropResult
import crop.DecodeJob
import crop.DecodeResult
import crop.ResizeMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class CropImageView(context: Context) : ImageView(context) {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private var loaded: DecodeResult? = null
    var aspect: Pair<Int, Int>? = null
    var onCropComplete: (CropResult) -> Unit = {}

    fun setImageUriAsync(uri: Uri) {
        val metrics = resources.displayMetrics
        run(SuspendBlock(DecodeJob(context, uri, metrics.widthPixels, metrics.heightPixels) { loaded = it; setImageBitmap(it.bitmap) }, null, 6))
    }

    /** Crops the loaded image to the crop window: the largest centred rectangle of the aspect, or the whole image. */
    fun croppedImageAsync(format: Bitmap.CompressFormat, quality: Int, output: Uri?) {
        val image = loaded ?: return
        val width = image.bitmap!!.width * image.sampleSize
        val height = image.bitmap.height * image.sampleSize
        // The crop window is fixed here and the user can't see, move or resize it, unlike
        // Android-Image-Cropper's CropImageView, which draws an overlay that the user adjusts
        // before cropping.
        val (x, y) = aspect?.let { if (image.degrees % 180 == 0) it else it.second to it.first } ?: (width to height)
        val w = minOf(width, height * x / y)
        val h = minOf(height, width * y / x)
        val l = (width - w) / 2f
        val t = (height - h) / 2f
        val points = floatArrayOf(l, t, l + w, t, l + w, t + h, l, t + h)
        run(SuspendBlock(CropJob(context, image.uri, null, points, image.degrees, width, height, aspect != null, x, y, 0, 0, image.flipX, image.flipY,
            ResizeMode.NONE, format, quality, output) { result -> post { onCropComplete(result) } }, null, 5))
    }

    private fun run(block: SuspendBlock) {
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                block.invoke(this, object : Resumable {
                    override val context = c.context

                    override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                })
            }
        }
    }
}

open class CropImageActivity : Activity() {
    @JvmField var F0: Uri? = null
    @JvmField var H0: CropImageView? = null

    companion object {
        @JvmField val M0: Array<Any?> = arrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        F0 = intent.data
        val view = CropImageView(this)
        H0 = view
        if (intent.hasExtra("aspectX")) view.aspect = intent.getIntExtra("aspectX", 1) to intent.getIntExtra("aspectY", 1)
        view.onCropComplete = { result ->
            setResult(if (result.error == null) RESULT_OK else 204, Intent().setData(result.uri))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                text = "Crop"
                setOnClickListener { cropImage() }
            })
            addView(view)
        })
        view.setImageUriAsync(F0!!)
    }

    fun cropImage() {
        H0!!.croppedImageAsync(Bitmap.CompressFormat.valueOf(intent.getStringExtra("format") ?: "JPEG"), intent.getIntExtra("quality", 90),
            intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java))
    }

    fun A() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
