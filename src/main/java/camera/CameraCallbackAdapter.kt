/*
 * Adapts one object to several unrelated callback interfaces. Each callback casts the
 * constructor's first and second values to the types it needs, so an instance works only for the
 * callback its values were built for, and any call whose casts don't fit throws. kind is read only
 * by attachCompleter, where it picks among extension setup, capture-result waiting, surface
 * provision and deferred-task completion. first and second are fixed at construction and never
 * reassigned.
 */
package camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.MenuItem
import android.view.Surface
import androidx.camera.extensions.ExtensionsManager
import async.AsyncTransform
import async.FutureUtils
import async.SettledFuture
import cameracore.CameraControlHandle
import cameracore.CameraProviderHandle
import cameracore.SurfaceProviderCallback
import cameracore.SurfaceRequestHandle
import capture.CaptureControl
import capture.CaptureRequestConfig
import capture.CaptureSession
import com.facebook.react.devsupport.InspectorFlags
import com.facebook.react.devsupport.inspector.FrameTimingsObserver
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.devsupport.inspector.TracingStateListener
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import completion.CompletionBridge
import concurrent.PendingResult
import dispatch.EventConsumer
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import extraction.StreamExtractor
import extraction.StreamExtractorFactory
import format.TrackFormat
import futures.Completer
import futures.CompleterResolver
import imaging.CaptureTask
import jobs.DeferredTask
import jobs.TaskJob
import logging.Logger
import media.EventData
import media.EventInfo
import media.ExtractorProvider
import media.FallbackExtractor
import media.MediaEventListener
import menu.MenuItemClickListener
import preview.CaptureResultCallback
import preview.PreviewSession
import preview.TextureViewPreview
import processing.ImageProcessor
import processing.ResultConsumer
import results.BundleCallback
import shared.EventSource
import store.StateRef
import subtitles.WrappingExtractor
import tasks.TaskFutures
import ui.FrameCallback
import ui.MenuSelectionHandler
import java.util.Objects

/**
 * Shared callback object; [kind] selects what [attachCompleter] does, the other callbacks read
 * [first] and [second] as the values they need.
 */
class CameraCallbackAdapter(val kind: Int, val first: Any?, val second: Any?) :
  AsyncTransform,
  SurfaceProviderCallback,
  EventConsumer,
  CompleterResolver,
  StreamExtractorFactory,
  BundleCallback,
  TracingStateListener,
  MenuItemClickListener {

  /**
   * Builds the kind-7 form, storing the control as first and the list as second, which is what the
   * kind-7 branch of attachCompleter casts them to.
   */
  constructor(session: PreviewSession, control: CameraControlHandle, list: ArrayList<*>) :
    this(7, control, list)

  /**
   * value must be the listener; first supplies the index and info, and second the payload.
   */
  override fun accept(value: Any?) {
    val source = first as EventSource
    val data = second as EventData
    (value as MediaEventListener).onEvent(source.index, source.info as EventInfo, data)
  }

  /**
   * Quality and rotation come only from the first config, defaulting to 100 and 0 when absent, so
   * an empty list throws at configs[0]. Without a pipeline handle the error is returned inside an
   * already-settled future rather than thrown.
   */
  override fun apply(input: Any?): PendingResult {
    val session = first as CaptureSession
    val configs = second as ArrayList<*>
    val state = session.state as StateRef
    val quality: Int = Objects.requireNonNull(
      (configs[0] as CaptureRequestConfig).options.retrieve(CaptureRequestConfig.QUALITY, 100) as Int?
    )!!
    val rotation: Int = Objects.requireNonNull(
      (configs[0] as CaptureRequestConfig).options.retrieve(CaptureRequestConfig.ROTATION, 0) as Int?
    )!!
    val handle = (state.value as CameraPipeline).handle
    if (handle != null) {
      val processor = handle.processor as ImageProcessor
      return FutureUtils.wrap(TaskFutures.submit(CaptureTask(processor, quality, rotation, 2)))
    }
    val error = Exception("Failed to take picture: pipeline is not ready.")
    return SettledFuture(1, error)
  }

  override fun onSurfaceRequested(request: SurfaceRequestHandle) {
    ExpoCameraView.b(first as SurfaceTexture, second as ExpoCameraView, request)
  }

  /**
   * Always returns exactly one extractor: the factory's parser wrapped when it supports the
   * format, otherwise a FallbackExtractor for that format.
   */
  override fun createExtractors(): Array<StreamExtractor> {
    val provider = first as ExtractorProvider
    val format = second as TrackFormat
    return arrayOf<StreamExtractor>(
      if (provider.parserFactory.supportsFormat(format)) {
        WrappingExtractor(provider.parserFactory.create(format), null)
      } else {
        FallbackExtractor(format)
      }
    )
  }

  /**
   * Returns a label for the pending operation, except kind 3, which returns whatever the
   * extensions call returns. Every kind other than 3, 7 and 8 takes the deferred-task branch.
   */
  override fun attachCompleter(completer: Completer): Any? {
    when (kind) {
      3 -> return ExtensionsManager.Companion.a(first as Context, second as CameraProviderHandle, completer)
      7 -> {
        val control = first as CameraControlHandle
        val list = second as ArrayList<Any?>
        // The callback goes into the caller's list before it is registered on the control.
        val callback = CaptureResultCallback(completer, control)
        list.add(callback)
        (control as CaptureControl).addCaptureCallback(com.bumptech.glide.e_2.o(), callback)
        return "waitForCaptureResult"
      }
      8 -> {
        val preview = first as TextureViewPreview
        val surface = second as Surface
        Logger.debug("TextureViewImpl", "Surface set on Preview.")
        // Hands the surface to the preview's current surface request and returns a label naming
        // both.
        preview.surfaceRequest.provideSurface(surface, com.bumptech.glide.e_2.o(), ResultConsumer(6, completer))
        return "provideSurface[request=${preview.surfaceRequest} surface=$surface]"
      }
      else -> {
        // The completer is settled through a CompletionBridge once the job completes, and second
        // serves as the label.
        val job: TaskJob = first as DeferredTask
        val tag = second as String
        job.onCompletion(CompletionBridge(8, completer, job))
        return tag
      }
    }
  }

  /**
   * When pictureRef is set the bundle is dropped instead of reaching the view.
   */
  override fun onResult(bundle: Bundle) {
    val options = first as PictureOptions
    val view = second as ExpoCameraView
    if (!options.pictureRef) {
      view.onPictureSaved(bundle)
    }
  }

  /**
   * Unmapped item ids are ignored, yet true is still returned, so Android treats every click as
   * consumed.
   */
  override fun onMenuItemClick(item: MenuItem): Boolean {
    val ids = first as Map<Int, *>
    val handler = second as MenuSelectionHandler
    val key = ids[item.itemId] as String?
    if (key != null) {
      handler.invoke(key, item)
    }
    return true
  }

  /**
   * Either enabled mode starts an observer only when frame recording is on, passing enabled
   * through to it. The observer is kept on the host so DISABLED can stop it; with no observer,
   * DISABLED just sets null.
   */
  override fun onStateChanged(state: TracingState, enabled: Boolean) {
    val host = first as ReactHostImpl
    val target = second as ReactHostInspectorTarget
    when (state) {
      TracingState.ENABLED_IN_BACKGROUND_MODE, TracingState.ENABLED_IN_CDP_MODE -> {
        if (InspectorFlags.getFrameRecordingEnabled()) {
          val observer = FrameTimingsObserver(enabled, FrameCallback(12, target))
          val activity = host.b()
          // When no activity is returned, null is passed as the window.
          observer.setCurrentWindow(activity?.window)
          observer.start()
          host.u = observer
        }
      }
      TracingState.DISABLED -> {
        host.u?.stop()
        host.u = null
      }
    }
  }
}
