// Stand-in for expo-image's ExpoImageViewWrapper: the Image view that JS creates. It loads its source through the Glide stand-in (ImageLoadTask, awaited through ExpoImageModule.awaitResult, shown through the first commit's DispatchRunnable 0), shows the drawable in an ImageView scaled by its content fit and moved by its content position, cross-fades it in for its transition's duration, sends onProgress, onLoad and onError, and drops the drawable when it leaves the window (the first commit's AttachStateListener 1).
package expo.modules.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import app.image.ContentFitSwitchMap
import app.image.DispatchRunnable
import app.image.FixedSizeProvider
import app.image.ImageTarget
import app.image.OnceSizeCallback
import app.image.accessors.ContentPositionDescriptor
import app.image.accessors.ImageTransitionAccessor
import app.image.accessors.SourceMapAccessor
import app.image.accessors.XTranslationFunction
import app.image.accessors.XTranslationFunctionAlt
import app.image.accessors.YTranslationFunction
import app.image.accessors.YTranslationFunctionAlt
import app.imageload.ImageLoadTask
import app.records.RecordConverter
import app.view.attach.AttachStateListener
import expo.modules.image.enums.ContentFit
import expo.modules.image.records.ContentPosition
import expo.modules.image.records.ImageErrorEvent
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageProgressEvent
import expo.modules.image.records.ImageSource
import expo.modules.image.records.ImageTransition
import expo.modules.image.records.SourceMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import view.events.CaptureRequestBuilder

@SuppressLint("ViewConstructor")
open class ExpoImageViewWrapper(context: Context) : FrameLayout(context) {
    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    private val onLoad = CaptureRequestBuilder("onLoad", this, null)
    private val onError = CaptureRequestBuilder("onError", this, null)
    private val onProgress = CaptureRequestBuilder("onProgress", this, null)
    private val main = Handler(Looper.getMainLooper())
    private var source: SourceMap? = null
    private var task: ImageLoadTask? = null
    private var contentFit = ContentFit.Cover
    private var contentPosition = ContentPosition()
    private var transition = ImageTransition()
    private var allowDownscaling = true

    init {
        addView(imageView)
        addOnAttachStateChangeListener(AttachStateListener(1, this, this))
    }

    /**
     * Reads only contentFit, contentPosition, transition, allowDownscaling and source, and always
     * loads the first source. Expo-image's wrapper also takes props such as placeholder, tintColor
     * and cachePolicy, and it picks the source that best fits the view's size.
     */
    @Suppress("UNCHECKED_CAST")
    fun setProps(props: Map<String, Any?>) {
        (props["contentFit"] as String?)?.let { fit -> contentFit = ContentFit.values().first { it.name.equals(fit.replace("-", ""), ignoreCase = true) } }
        (props["contentPosition"] as Map<String, Any?>?)?.let { contentPosition = RecordConverter.fromJs(ContentPositionDescriptor.descriptor, it) as ContentPosition }
        (props["transition"] as Map<String, Any?>?)?.let { transition = RecordConverter.fromJs(ImageTransitionAccessor.descriptor, it) as ImageTransition }
        (props["allowDownscaling"] as Boolean?)?.let { allowDownscaling = it }
        (props["source"] as List<Map<String, Any?>>?)?.firstOrNull()?.let { load(RecordConverter.fromJs(SourceMapAccessor.descriptor, it) as SourceMap) }
        position()
    }

    /** Loads [source] off the main thread; its progress, drawable and error come back on the main thread. */
    private fun load(source: SourceMap) {
        val target = ImageTarget()
        val strategy = if (allowDownscaling) OnceSizeCallback(target) else FixedSizeProvider.INSTANCE
        val task = ImageLoadTask(context, source.createGlideModelProvider(context)?.getGlideModel(), null, null, 0, strategy) { loaded, total ->
            main.post { onProgress(ImageProgressEvent().apply { this.loaded = loaded.toInt(); this.total = total.toInt() }) }
        }
        this.source = source
        this.task = task
        CoroutineScope(Dispatchers.Unconfined).launch {
            try {
                ExpoImageModule.await(Dispatchers.IO, task) { drawable -> main.post(DispatchRunnable(0, this@ExpoImageViewWrapper, target, drawable, false)) }
            } catch (e: Exception) {
                main.post { onError(ImageErrorEvent().apply { error = e.message ?: e.toString() }) }
            }
        }
    }

    private fun show(target: ImageTarget, drawable: Drawable) {
        val duration = transition.duration
        imageView.setImageDrawable(if (duration > 0) TransitionDrawable(arrayOf(ColorDrawable(Color.TRANSPARENT), drawable)).apply { isCrossFadeEnabled = true; startTransition(duration) } else drawable)
        position()
        val image = ImageSource().apply {
            url = source?.uri.orEmpty()
            width = target.scaledWidth.takeIf { it > 0 } ?: drawable.intrinsicWidth
            height = target.scaledHeight.takeIf { it > 0 } ?: drawable.intrinsicHeight
        }
        onLoad(ImageLoadEvent().apply { cacheType = task!!.cacheType; source = image })
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        position()
    }

    /** Scales the drawable by the content fit (through the first commit's ContentFitSwitchMap) and moves it by the content position (its translation functions), centred where no side is given. */
    private fun position() {
        val drawable = imageView.drawable ?: return
        val view = RectF(0f, 0f, imageView.width.toFloat(), imageView.height.toFloat())
        val sx = view.width() / drawable.intrinsicWidth
        val sy = view.height() / drawable.intrinsicHeight
        val (scaleX, scaleY) = when (ContentFitSwitchMap.`$SwitchMap$expo$modules$image$enums$ContentFit`[contentFit.ordinal]) {
            1 -> minOf(sx, sy).let { it to it }
            2 -> maxOf(sx, sy).let { it to it }
            3 -> minOf(1f, sx, sy).let { it to it }
            else -> if (contentFit == ContentFit.Fill) sx to sy else 1f to 1f
        }
        val image = RectF(0f, 0f, drawable.intrinsicWidth * scaleX, drawable.intrinsicHeight * scaleY)
        val p = contentPosition
        val dx = offset(p.left, XTranslationFunction.instance, image, view, false) ?: offset(p.right, XTranslationFunctionAlt.instance, image, view, true)
            ?: XTranslationFunction.instance(50f, image, view, true, false)
        val dy = offset(p.top, YTranslationFunction.instance, image, view, false) ?: offset(p.bottom, YTranslationFunctionAlt.instance, image, view, true)
            ?: YTranslationFunction.instance(50f, image, view, true, false)
        imageView.imageMatrix = Matrix().apply { setScale(scaleX, scaleY); postTranslate(dx, dy) }
    }

    /** A content position value (points, "N%" or "center") as the offset that [translation] gives, or null when that side is not set. */
    private fun offset(value: Any?, translation: (Float, RectF, RectF, Boolean, Boolean) -> Float, image: RectF, view: RectF, isReverse: Boolean): Float? = when {
        value == null -> null
        value == "center" -> translation(50f, image, view, true, isReverse)
        value is String && value.endsWith("%") -> translation(value.dropLast(1).toFloat(), image, view, true, isReverse)
        else -> translation(value.toString().toFloat() * resources.displayMetrics.density, image, view, false, isReverse)
    }

    open fun onViewDestroys() {
        imageView.setImageDrawable(null)
    }

    companion object {
        /** Glide's target is ready: the wrapper shows [drawable] (posted by DispatchRunnable 0). */
        @JvmStatic
        fun a(wrapper: ExpoImageViewWrapper, isPlaceholder: Boolean, target: app.image.ImageTarget, drawable: android.graphics.drawable.Drawable?) {
            wrapper.show(target, drawable!!)
        }
    }
}
