/*
 * Runs one of many unrelated small tasks chosen by kind, each branch casting target and argument
 * to the types it expects. The branches cover media session controllers, GL surface setup for a
 * surface processor, audio source state changes, recorder and playback events, webview messages
 * and executor hand-offs. A branch changes only the objects it is given and shares no state with
 * the other branches. Kind 8 runs another SwitchRunnable under a playback lock, so instances can
 * nest.
 */
package app.dispatch3

import analytics.EventCollector
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.IInterface
import android.os.Process.setThreadPriority
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.lifecycle.w_2
import androidx.media3.ui.PlayerView
import app.media.codec.CodecEvent
import app.media.codec.MediaCodecHolder
import audiometa.MetadataListener
import audiosource.AudioSource
import audiosource.AudioSourceAccessException
import audiosource.StreamTask
import bindings.LockedBinding
import callbacks.TaskCallback
import cameralog.CameraLogger
import camerapipeline.BaseSessionSettings
import camerapipeline.DeferrableSurface
import camerapipeline.SessionSettings
import camerasurface.CaptureCallback
import camerasurface.CaptureRequest
import camerasurface.StateOrdinals
import camerasurface.ViewConfig
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorFocusListener
import common.PlaybackEvent
import encoding.BufferProvider
import expo.modules.audio.Metadata
import expo.modules.webview.DomWebView
import expo.modules.webview.ScrollToParam
import forwarding.EventForwarder
import futures.Completer
import glprocessing.SurfaceProcessor
import glprocessing.SurfaceReleaseListener
import glutil.GlChecks
import hostbase.BaseHost
import hostimpl.HostImpl
import hostimpl.SerialRunner
import lifecycleutil.LifecycleBinding
import mediacompat.RemoteCaller
import mediautil.DeviceInfo
import app.util.DispatchRunnable
import mediautil.Logs
import messaging.HandlerPost
import overlay.OverlayController
import playback.PlaybackController
import playback.PlaybackLock
import playback.PlaybackThread
import playerimpl.PlayerCore
import readiness.ReadyCallback
import renderers.RendererTask
import requests.PendingRequest
import sources.SourceInfo
import surfaceoutput.OutputTarget
import tagging.TagSet
import tasks.TaskRunnable
import threading.PriorityThreadFactory
import videocapture.RecordEvent
import videocapture.RecorderState
import videocapture.RecordingHandle
import videocapture.SurfaceCloseCallback
import videocapture.VideoCaptureUseCase
import webbridge.MessageTask
import java.util.concurrent.Executor

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on [target] with [argument].
 */
class SwitchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind reads target and argument as different types, and a mismatched pair makes the
        // first cast throw.
        when (kind) {
            0 -> { // media button intent; falls back to a controller built from the intent's component
                val service = target as SessionService; val intent = argument as Intent
                // The service's current controller is preferred; without one, a controller is
                // built from the intent's component package, or from a fixed service class name
                // when the intent has no component.
                var controller = service.currentController()
                if (controller == null) controller = ControllerInfo(RemoteCaller(
                    intent.getComponent()?.getPackageName() ?: "androidx.media3.session.MediaSessionService",
                    -1, -1), 1009000300, 8, false, null, Bundle.EMPTY)
                // A false return only logs a warning and the intent is not handled further.
                if (!service.handleMediaButtonIntent(controller, intent)) Logs.warn("MSessionService", "Ignored unrecognized media button intent.")
            }
            1 -> { val stub = target as SessionStub; val callback: IInterface = argument as ControllerCallback
                // The controller is looked up by its binder, and an unknown binder leaves the
                // registry unchanged.
                val registry = stub.connectedControllers; registry.findKey(callback.asBinder())?.let { registry.unregister(it) } }
            2 -> { val stub = target as SessionStub; val controller = argument as ControllerInfo; stub.connectedControllers.enqueue(controller) }
            3 -> { // creates the input surface for the selected texture
                val processor = target as SurfaceProcessor; val config = argument as ViewConfig
                processor.inputSurfaceCount = processor.inputSurfaceCount + 1; val renderer = processor.renderer; val primary = config.isPrimary; val resolution: Size = config.resolution
                // The renderer must be initialized and this code must run on its GL thread; the
                // primary flag then picks which texture id the new surface feeds.
                GlChecks.checkInitialized(renderer.initialized, true); GlChecks.checkThread(renderer.glThread)
                val textureId = if (primary) renderer.primaryTextureId else renderer.secondaryTextureId
                // The buffer size follows the requested resolution, so a 1920x1080 request gives
                // buffers of 1920 by 1080.
                val texture = SurfaceTexture(textureId).apply { setDefaultBufferSize(resolution.width, resolution.height) }
                val surface = Surface(texture)
                config.provideSurface(surface, processor.glExecutor, SurfaceReleaseListener(processor, texture, surface))
                // Only the secondary texture registers the processor for frame-available
                // callbacks, which are delivered on the GL handler; the primary texture is just
                // stored.
                if (primary) processor.primaryTexture = texture else { processor.secondaryTexture = texture; texture.setOnFrameAvailableListener(processor, processor.glHandler) }
            }
            4 -> { val processor = target as SurfaceProcessor; val output = argument as OutputTarget
                // The surface is registered with the renderer and recorded under its output, so
                // the map holds one surface per output and a repeat call for the same output
                // replaces its entry.
                val surface = output.getSurface(processor.glExecutor, TaskCallback(2, processor, output)); processor.renderer.registerOutputSurface(surface); processor.outputSurfaces[output] = surface }
            5 -> { (target as MetadataListener).onMetadata(argument as Metadata) }
            6 -> { PseudoSelectorManager.k(target as View, argument as PseudoSelectorFocusListener) }
            7 -> { val host: BaseHost = target as HostImpl; val request = argument as PendingRequest
                host.taskQueue.post(TaskRunnable(1, request, host)) }
            8 -> { val binding = target as LockedBinding; val task = argument as SwitchRunnable
                (binding.owner as PlaybackThread).ensureStarted()
                val stateLock = binding.state as PlaybackLock
                synchronized(stateLock.lock) { stateLock.prepare(); task.run() } }
            9 -> { val controller = target as PlaybackController; val holder = argument as MediaCodecHolder
                // Stores a state built from the holder and the last parameters, replacing any
                // pending state.
                controller.pendingState.set(controller.buildState(holder, controller.lastParameters, 0)) }
            10 -> { PlayerView.a(target as PlayerView, argument as Bitmap) }
            11 -> { val task = target as MessageTask; val message = argument as String
                // The message is dispatched together with the webview's current url.
                task.webView.dispatchMessage(message, task.webView.url) }
            12 -> { val factory = target as PriorityThreadFactory; val runnable = argument as Runnable
                // Any failure to change the thread priority is swallowed, so the runnable still
                // runs.
                try { setThreadPriority(10) } catch (e: Throwable) {}
                runnable.run() }
            13 -> { val overlayController = target as OverlayController; val callback = argument as ReadyCallback
                (overlayController.holder as MediaCodecHolder).getRootGroup().bringToFront(); callback.onReady(overlayController) }
            14 -> { val tagSet = target as TagSet?; val request = argument as CaptureRequest
                val set = HashSet<Any?>()
                if (tagSet != null) set.addAll(tagSet.tags)
                (request.callback as CaptureCallback).javaClass
            }
            15 -> { (target as DispatchRunnable).accept(argument) }
            16 -> { (target as PlayerCore).onSourceInfo(argument as SourceInfo) }
            17 -> { (target as Executor).execute(argument as Runnable) }
            18 -> { val handle = target as RecordingHandle; val event = argument as RecordEvent
                handle.eventListener.accept(event) }
            19 -> { val useCase = target as VideoCaptureUseCase
                // Identity comparison: only the currently active surface triggers a pipeline
                // reset, and any other surface is ignored.
                if (argument as DeferrableSurface === useCase.activeSurface) useCase.resetPipeline() }
            20 -> { val callback = target as SurfaceCloseCallback; val settings: BaseSessionSettings = argument as SessionSettings
                (settings.captureConfig.callbacks as ArrayList<Any?>).remove(callback); settings.sessionCallbacks.remove(callback) }
            21 -> { DomWebView.b(target as ScrollToParam, argument as DomWebView) }
            22 -> { val runner = target as SerialRunner; val runnable = argument as Runnable
                // The finally block makes the runner schedule its next task even when this one
                // throws, so a failure does not stall the serial queue.
                try { runnable.run() } finally { runner.scheduleNext() } }
            23 -> { val binding = target as LifecycleBinding; val lifecycle = argument as w_2
                // A disposed binding neither stores the lifecycle nor is passed to it.
                if (!binding.disposed) { binding.lifecycle = lifecycle; lifecycle.a(binding) } }
            24 -> { val holder = target as MediaCodecHolder; val error = argument as Throwable
                // Every error is logged, and only access errors go on to the codec's callback.
                CameraLogger.error("Recorder", "Error occurred after audio source started.", error)
                if (error is AudioSourceAccessException) (holder.codec as TaskCallback).accept(error) }
            25 -> { val source = target as AudioSource; val provider = argument as BufferProvider
                // Ordinals 0 and 1 swap in the provider when it differs, 2 throws, and any other
                // ordinal does nothing; for example, ordinal 1 with the same provider already set
                // leaves it alone.
                val ordinal = StateOrdinals.ordinalOf(source.state)
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) throw AssertionError("AudioSource is released")
                } else if (source.bufferProvider !== provider) source.setBufferProvider(provider) }
            26 -> { val source = target as AudioSource; val completer = argument as Completer
                // Any exception during shutdown goes to the completer instead of propagating;
                // otherwise the completer gets null.
                try {
                    val ordinal = StateOrdinals.ordinalOf(source.state)
                    // Only ordinals 0 and 1 are torn down, and other states complete at once.
                    if (ordinal == 0 || ordinal == 1) {
                        source.setBufferProvider(null); source.readState.closed.getAndSet(true)
                        val stream = source.stream
                        // Because of getAndSet, the stream task is queued at most once per stream,
                        // even if this branch runs again.
                        if (!stream.released.getAndSet(true)) stream.executor.execute(StreamTask(stream, 3))
                        // Reading stops and the state moves to 3 only after the provider is
                        // cleared and the stream release is queued.
                        source.stopReading(); source.setState(3)
                    }
                    completer.set(null)
                }
                catch (e: Throwable) { completer.setException(e) } }
            27 -> { val source = target as AudioSource; val holder = argument as MediaCodecHolder
                val amplitude = source.amplitude
                (holder.codec as RecorderState).audioAmplitude = amplitude }
            28 -> { val forwarder = target as EventForwarder; val event = argument as PlaybackEvent
                (forwarder.collector as EventCollector).listeners.dispatch(event) }
            else -> {
                val task = target as RendererTask; val codecEvent = argument as CodecEvent
                val renderer = task.renderer
                val deviceSummary = DeviceInfo.summary
                // Any kind without its own branch lands here and posts the codec event to the
                // renderer config's handler.
                HandlerPost.post(renderer.config.handler, codecEvent) }
        }
    }
}
