// Stand-in for React Native's ImageLoaderModule ("ImageLoader"): an image's size and prefetch through the Fresco pipeline stand-in, and the cache query through the first commit's PrefetchImagesTask.
package com.facebook.react.modules.image

import android.net.Uri
import app.telsalia.PrefetchImagesTask
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import java.io.IOException
import pipeline.ImagePipeline

class ImageLoaderModule(private val reactContext: ReactApplicationContext) : NativeModule {
    @JvmField val imagePipeline = ImagePipeline(reactContext)

    override fun getName(): String = "ImageLoader"

    fun getSize(uriString: String, promise: Promise) {
        try {
            val bitmap = imagePipeline.fetchDecodedImage(Uri.parse(uriString))
            promise.resolve(Arguments.createMap().apply {
                putInt("width", bitmap.width)
                putInt("height", bitmap.height)
            })
        } catch (e: IOException) {
            promise.reject("E_GET_SIZE_FAILURE", e.message)
        }
    }

    /**
     * The requestId is ignored here, whereas React Native keeps the request under it so that it
     * can be aborted.
     */
    fun prefetchImage(uriString: String, requestId: Double, promise: Promise) {
        try {
            imagePipeline.prefetchToDiskCache(Uri.parse(uriString))
            promise.resolve(true)
        } catch (e: IOException) {
            promise.reject("E_PREFETCH_FAILURE", e.message)
        }
    }

    fun queryCache(uris: ReadableArray, promise: Promise) {
        PrefetchImagesTask(promise, this, uris, reactContext).execute()
    }
}
