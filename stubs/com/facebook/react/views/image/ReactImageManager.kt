// Stand-in for React Native's ReactImageManager and ReactImageView (RCTImageView): loads its source through BitmapFactory when its props are set, and sends the load events to JS.
package com.facebook.react.views.image

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import app.welneto.ImageLoadEvent
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter

class ReactImageView(private val reactContext: ReactContext) : ImageView(reactContext) {
    var uri: String? = null

    private fun dispatch(event: ImageLoadEvent) = event.dispatch(reactContext.getJSModule(RCTEventEmitter::class.java))

    fun maybeUpdateView() {
        val uri = uri ?: return
        dispatch(ImageLoadEvent(1, id, 4))
        // Only a local file path is decoded, synchronously on this thread, unlike React Native's
        // image view, which loads through Fresco off the UI thread and fetches network URIs.
        val bitmap = Uri.parse(uri).path?.let { BitmapFactory.decodeFile(it) }
        if (bitmap == null) {
            dispatch(ImageLoadEvent(1, id, 1, "Could not load $uri", null, 0, 0, 0, 0))
        } else {
            setImageBitmap(bitmap)
            dispatch(ImageLoadEvent(1, id, 2, null, uri, bitmap.width, bitmap.height, 0, 0))
        }
        dispatch(ImageLoadEvent(1, id, 3))
    }
}

class ReactImageManager : ViewManager<ReactImageView, Any?>() {
    override fun getName() = "RCTImageView"

    override fun createViewInstance(context: J_2) = ReactImageView(context)

    @ReactProp(name = "src")
    fun setSource(view: ReactImageView, sources: ReadableArray?) {
        view.uri = (sources?.toArrayList()?.firstOrNull() as Map<*, *>?)?.get("uri") as String?
    }

    override fun onAfterUpdateTransaction(view: ReactImageView) = view.maybeUpdateView()
}
