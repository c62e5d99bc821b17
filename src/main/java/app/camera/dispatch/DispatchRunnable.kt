/*
 * Packs many unrelated small jobs into one Runnable. The constructor stores an opcode and two
 * untyped slots, and run() casts target and argument to the types that opcode expects before doing
 * the job. A mismatched pairing fails with ClassCastException only when run() executes, because
 * nothing checks the types at construction. Some branches chain: opcode 20 hands a finished image
 * to a new instance with opcode 23 on the processing config's executor, and opcodes 24 and 27 call
 * private helpers that read the same two fields. Any opcode outside 0 to 28, including negative
 * ones, falls through to the surface-termination branch.
 */
package app.camera.dispatch

import android.support.v4.media.session.Checks
import async.CancelledState
import async.Deferred
import async.PendingResult
import attach.AttachEntry
import attach.AttachedState
import attach.OwnerWrapper
import audio.AudioHolder
import bridge.RunnableGuard
import bridge.savePhotoBlock
import buffer.EditingBuffer
import app.cache.LongHashing
import capture.ImageProxy
import capture.PendingCapture
import capture.PresenceController
import capture.ProcessFailure
import capture.Releasable
import capture.SerialExecutor
import capture.StreamKey
import app.ui.util.ViewConfig
import capture.ViewConfigConsumer
import app.media.codec.MediaCodecHolder
import codec.Transform
import R.CameraInfo
import core.CameraRegistry
import core.CameraSession
import core.CaptureStoreOwner
import R.DeferrableSurface
import core.FutureCallback
import core.FutureHolder
import core.ListenerRegistry
import core.PermissionChecker
import coroutines.CoroutineBuilders
import coroutines.ScopeHandle
import events.Subscriber
import executor.Closer
import index.LongIndex
import keys.CaptureKeyFactory
import lazy.LazyValue
import log.AppLog
import processing.AlphaConfig
import processing.ProcessingPipeline
import processing.ProcessingRequest
import processing.ProcessingSession
import processing.ProcessingStep
import expo.bridge.PromiseCallbacks
import save.PhotoSaver
import selection.DisposableHolder
import selection.SelectionDispatcher
import selection.SelectionState
import session.CaptureSessionHolder
import session.ZoomLimits
import source.CameraIdSource
import splash.EventHolder
import store.CaptureStore
import util.AudioController
import util.LooperHandler
import app.util.MultiEventReceiver
import util.NetworkMonitor
import util.TelephonyCallbackImpl
import util.ValueHolder
import util.ValueUpdate
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.lifecycle.LifecycleObserver
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks, chosen by [opcode], on [target] with [argument].
 */
class DispatchRunnable(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Each branch reads target and argument only through casts that fit its opcode, so the same
     * fields carry different types from one instance to the next.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val future = target as SimpleSettableFuture<Any?>
                val callable = argument as Callable<Any?>
                MessageQueueThreadImpl.a(future, callable)
            }
            1 -> {
                val holder = target as CaptureSessionHolder
                val session = argument as CameraCaptureSession
                // Reports the sequence as aborted to the holder's callback, passing -1 as the
                // sequence id.
                holder.callback.onCaptureSequenceAborted(session, -1)
            }
            2 -> {
                val receiver = target as SelectionDispatcher
                val state = argument as SelectionState
                receiver.dispatch(state)
            }
            3 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                // Both objects are released. The surface is released before the texture it was
                // created over.
                surface.release()
                texture.release()
            }
            4 -> {
                val guard = target as RunnableGuard
                val runnable = argument as Runnable
                // The flag is set before the runnable and removed in finally, so it is cleared
                // even if run() throws.
                val guardFlag = guard.flag
                guardFlag.set(true)
                try {
                    runnable.run()
                } finally {
                    guardFlag.remove()
                }
            }
            5 -> {
                val wrapper = target as OwnerWrapper
                val view = argument as ViewGroup
                val entries = wrapper.entries as List<AttachEntry>
                // Entries whose holder has no view are skipped. The others are attached to the
                // given ViewGroup using their own mode.
                for (entry in entries) {
                    val state = entry.state as AttachedState
                    val holder = state.holder
                    val holderView = holder.view
                    if (holderView != null) {
                        LongHashing.attach(state.mode, holderView, view)
                    }
                }
            }
            6 -> {
                val first = target as Ref.ObjectRef<*>
                val second = argument as Ref.ObjectRef<*>
                // Either element may be null because the casts are nullable. Both scopes are
                // cancelled with a null cause.
                CoroutineBuilders.cancel(first.element as ScopeHandle?, null)
                CoroutineBuilders.cancel(second.element as ScopeHandle?, null)
            }
            7 -> {
                val subscriber = target as Subscriber
                val registry = argument as ListenerRegistry
                registry.register(subscriber)
            }
            8 -> {
                val controller = target as PresenceController
                val callback = argument as EditingBuffer
                val source = controller.source
                // getAndSet makes the teardown of the source run only on the first call. Later
                // calls skip straight to the executor and thread shutdown and still complete the
                // callback.
                if (!(source.started as AtomicBoolean).getAndSet(true)) {
                    val limits = source.limits as ZoomLimits
                    // Zoom limits are disabled before their state is cleared. The reset of
                    // current, index and items happens under the limits lock, so readers holding
                    // that lock never see a partial reset.
                    limits.enabled = false
                    synchronized(limits.lock) {
                        limits.current = null
                        limits.index = 0
                        limits.items.clear()
                    }
                    val provider = source.cameraIdSource as CameraIdSource
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
                    // compareAndSet stops collection only if it is still running, then drops the
                    // job reference so it cannot be cancelled twice.
                    if ((provider.collecting as AtomicBoolean).compareAndSet(true, false)) {
                        provider.job?.cancel(null)
                        provider.job = null
                    }
                    // The lazy value is checked for initialization first, so shutdown never
                    // creates the disposable holder just to close it.
                    if ((source.lazy as LazyValue).isInitialized()) {
                        val holder = (source.lazy as LazyValue).value as DisposableHolder
                        val lock = holder.lock
                        synchronized(lock) {
                            // Closing an already closed holder is treated as a broken invariant
                            // and throws while the holder's lock is held.
                            if (holder.closed) {
                                throw IllegalStateException("Check failed.")
                            }
                            val atomicRef = holder.owner.closerRef
                            val closer = atomicRef.get() as Closer
                            closer.close()
                            holder.closed = true
                        }
                    }
                }
                // The serial executor is shut down before the handler thread quits. isShutdown is
                // checked under the executor's lock, so concurrent callers shut it down only once.
                if (controller.handlerThread != null) {
                    val executor = controller.executor
                    if (executor is SerialExecutor) {
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown()) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    controller.handlerThread!!.quit()
                }
                // The callback is completed with null on every path that does not throw, including
                // repeat calls.
                callback.complete(null)
            }
            9 -> {
                val primary = target as PendingCapture
                val secondary = argument as PendingCapture?
                primary.release()
                // The second capture is optional, and a null value is simply skipped.
                if (secondary != null) {
                    secondary.release()
                }
            }
            10 -> {
                val releasable = target as Releasable
                val registry = argument as ListenerRegistry
                registry.register(releasable)
            }
            11 -> {
                val consumer = target as ViewConfigConsumer
                val config = argument as ViewConfig
                consumer.accept(config)
            }
            12 -> {
                val index = target as LongIndex
                val sparseArray = argument as LongSparseArray<*>
                Checks.checkKeys(index, sparseArray)
            }
            13 -> {
                val context = target as Context
                val controller = argument as AudioController
                // The AudioManager is stored in the shared holder before controller.start() runs,
                // so it is already set by the time start executes.
                AudioHolder.audioManager = context.getSystemService(
                    Context.AUDIO_SERVICE
                ) as AudioManager
                controller.start()
            }
            14 -> {
                val holder = target as EventHolder
                val container = argument as ViewGroup
                // Below API 31 the holder's codec wrapper is detached from its parent. From API 31
                // on, the container must actually be a SplashScreenView, otherwise the cast
                // throws.
                if (Build.VERSION.SDK_INT < 31) {
                    val adapter = holder.codec as MediaCodecHolder
                    adapter.detachFromParent()
                } else {
                    val splashView = container as SplashScreenView
                    splashView.remove()
                }
            }
            15 -> {
                val holder = target as ValueHolder
                val transform = argument as Transform
                // The holder keeps the new value even when no update is posted. The ValueUpdate is
                // posted only while the handler's looper thread is still alive, so updates are
                // dropped silently after that thread ends.
                val value = transform.transform(holder.value)
                holder.value = value
                val handler = holder.handler
                val update = ValueUpdate(holder, value, 1)
                val looperHandler = handler as LooperHandler
                if (looperHandler.handler.looper.thread.isAlive) {
                    looperHandler.post(update)
                }
            }
            16 -> {
                val monitor = target as NetworkMonitor
                val context = argument as Context
                // Registers a new MultiEventReceiver bound to this monitor for connectivity-change
                // broadcasts. The receiver is created here and no reference to it is kept.
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(
                    MultiEventReceiver(0, monitor), filter
                )
            }
            17 -> {
                val receiver = target as MultiEventReceiver
                val context = argument as Context
                val monitor = receiver.target as NetworkMonitor
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
                // Classifies the active network into a connection type code.
                var state = 0
                if (connectivityManager != null) {
                    try {
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo != null && networkInfo.isConnected) {
                            // For example, a connected Wi-Fi network gives 2, Ethernet gives 7,
                            // and any unlisted network type gives 8.
                            state = when (networkInfo.type) {
                                ConnectivityManager.TYPE_MOBILE,
                                ConnectivityManager.TYPE_MOBILE_DUN,
                                ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                                    // Mobile networks are split by subtype. EDGE gives 3, HSPA
                                    // gives 4, LTE gives 5, and an unlisted subtype gives 6.
                                    when (networkInfo.subtype) {
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_EDGE -> 3
                                        TelephonyManager.NETWORK_TYPE_UMTS,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_IDEN,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                                        TelephonyManager.NETWORK_TYPE_LTE -> 5
                                        TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                                        // NR gives 9 only on API 29 or higher. On older releases
                                        // it gives 0, the same as the unknown case.
                                        TelephonyManager.NETWORK_TYPE_NR ->
                                            if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                        else -> 6
                                    }
                                }
                                ConnectivityManager.TYPE_WIFI -> 2
                                ConnectivityManager.TYPE_WIMAX -> 5
                                ConnectivityManager.TYPE_ETHERNET -> 7
                                else -> 8
                            }
                        } else {
                            state = 1
                        }
                    } catch (e: SecurityException) {
                    }
                }
                val androidS = Build.VERSION.SDK_INT >= 31
                // Only on API 31 and higher with code 5 does this branch register a telephony
                // callback and then unregister it. If either call throws a RuntimeException, 5 is
                // reported as is. In every other case the computed code is reported directly.
                if (androidS && state == 5) {
                    try {
                        val telManager = context.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        val callback = TelephonyCallbackImpl(monitor)
                        telManager.registerTelephonyCallback(
                            monitor.callbackExecutor as Executor,
                            callback
                        )
                        telManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        monitor.report(5)
                    }
                } else {
                    monitor.report(state)
                }
            }
            18 -> {
                val result = target as PendingResult
                val future = argument as Deferred
                // The deferred is cancelled without interruption, and only when the result holds a
                // CancelledState. Any other result leaves it untouched.
                if (result.value is CancelledState) {
                    future.cancel(false)
                }
            }
            19 -> {
                val request = target as ProcessingRequest
                val bitmap = argument as Bitmap
                AppLog.info("ProcessingRequest",
                    "onPostviewBitmapAvailable: request ID = ${request.requestId}")
                val session = request.session as ProcessingSession
                // The thread is asserted before the session's aborted flag is read. For an aborted
                // session the bitmap is dropped and no step is queued.
                CaptureKeyFactory.assertThread()
                if (!session.aborted) {
                    val config = session.config as AlphaConfig
                    config.executor.execute(
                        ProcessingStep(config, bitmap, 1)
                    )
                }
            }
            20 -> {
                val request = target as ProcessingRequest
                val imageProxy = argument as ImageProxy
                AppLog.info("ProcessingRequest",
                    "onFinalResult(ImageProxy): request ID = ${request.requestId}")
                val session = request.session as ProcessingSession
                CaptureKeyFactory.assertThread()
                // An aborted session gets no further work, so the image is closed here. Otherwise
                // ownership of the image passes to opcode 23, which closes it.
                if (session.aborted) {
                    imageProxy.close()
                } else {
                    // The final result is accepted only after the captured future has completed.
                    // If it has not, checkState fails before the session is released.
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        session.captured.future.isDone()
                    )
                    session.release()
                    val config = session.config as AlphaConfig
                    config.executor.execute(DispatchRunnable(23, config, imageProxy))
                }
            }
            21 -> {
                val request = target as ProcessingRequest
                val error = argument as ProcessFailure
                AppLog.error("ProcessingRequest",
                    "onProcessFailure: request ID = ${request.requestId}", error)
                val session = request.session as ProcessingSession
                CaptureKeyFactory.assertThread()
                // Failures on an aborted session are logged above but not forwarded. Otherwise the
                // same captured-first check applies before the session is released and the failure
                // is queued as a ProcessingStep.
                if (!session.aborted) {
                    Checks.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        session.captured.future.isDone()
                    )
                    session.release()
                    CaptureKeyFactory.assertThread()
                    val config = session.config as AlphaConfig
                    config.executor.execute(
                        ProcessingStep(config, error, 0)
                    )
                }
            }
            22 -> {
                val pipeline = target as ProcessingPipeline
                val session = argument as ProcessingSession
                // Drops the session from the pipeline's collection. If it is not present, remove
                // has no effect.
                pipeline.sessions.remove(session)
            }
            23 -> {
                val config = target as AlphaConfig
                val imageProxy = argument as ImageProxy
                val captureData = config.pendingCapture as PendingCapture
                val promise = captureData.promise as PromiseCallbacks
                val options = captureData.options as PictureOptions
                val imagePlanes = imageProxy.planes()
                // The first pass sizes the array as the sum of each plane's remaining bytes. The
                // second pass copies the planes back to back, so planes with 100 and 50 bytes fill
                // offsets 0 to 99 and 100 to 149.
                var byteCount = 0
                for (plane in imagePlanes) {
                    byteCount += plane.buffer().remaining()
                }
                val bytes = ByteArray(byteCount)
                var offset = 0
                for (plane in imagePlanes) {
                    val buffer = plane.buffer()
                    val remaining = buffer.remaining()
                    buffer.get(bytes, offset, remaining)
                    offset += remaining
                }
                // In fast mode the promise resolves with null before the save starts. The same
                // promise is still passed to the save block.
                if (options.fastMode) {
                    promise.resolve(null as Any?)
                }
                val file = captureData.file as File
                val view = captureData.view as ExpoCameraView
                val saver = captureData.saver as PhotoSaver
                // Saving runs in a coroutine on the view's scope. Because the bytes were already
                // copied, the image is closed right after the launch without waiting for the save.
                CoroutineBuilders.launch(view.scope, null, null,
                    savePhotoBlock(view, bytes, promise, options, saver, file), 3)
                imageProxy.close()
            }
            24 -> {
                removeMatchingEntries()
            }
            25 -> {
                val info = target as CameraInfo
                val observer = argument as LifecycleObserver
                info.owner.registry.addObserver(observer)
            }
            26 -> {
                val session = target as CameraSession
                val listener = argument as PermissionChecker
                session.session.addCallback(listener)
            }
            27 -> {
                removeAndRelease()
            }
            28 -> {
                val holder = target as FutureHolder
                val callback = argument as FutureCallback
                try {
                    // Reading the source value, and onSuccess itself, can throw ExecutionException
                    // or InterruptedException. Either one is routed to onError instead of
                    // propagating.
                    callback.onSuccess(holder.source.value)
                } catch (e: ExecutionException) {
                    callback.onError(e)
                } catch (e: InterruptedException) {
                    callback.onError(e)
                }
            }
            else -> {
                val surface = target as DeferrableSurface
                val stackTrace = argument as String
                try {
                    // get() blocks until the termination future finishes. On normal completion the
                    // shared use counter is decremented and the surface is notified with the new
                    // count and the current next id.
                    surface.termination.get()
                    val count = DeferrableSurface.useCountUpdater.decrementAndGet()
                    val id = DeferrableSurface.nextId.get()
                    surface.notifyTerminated(count, id, "Surface terminated")
                } catch (e: Exception) {
                    AppLog.warn("DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    val lock = surface.lock
                    // The closed flag and use count are read under the surface's lock, so the
                    // exception message shows a consistent pair. The original exception is
                    // attached as the cause.
                    synchronized(lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                surface.closed,
                                surface.useCountValue
                            ), e
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes one camera and, when none remain, releases the shared session and clears both the
     * session and the executor. All of this happens under the registry lock, so a concurrent add
     * cannot slip in between.
     */
    private fun removeAndRelease() {
        val registry = target as CameraRegistry
        val info = argument as CameraInfo
        synchronized(registry.lock) {
            registry.cameras.remove(info)
            if (registry.cameras.isEmpty()) {
                // The session must be non-null whenever the list ends up empty. That includes a
                // call whose info was not in the list, otherwise the non-null assertion throws.
                registry.session!!.release(null)
                registry.session = null
                registry.executor = null
            }
        }
    }

    /**
     * For each key in the argument set, removes every store entry whose key has the same id, not
     * just the equal key. Examples: stored keys with ids 7, 7 and 9 and an argument holding one
     * key with id 7 leave only the entry with id 9. A second argument key with id 7 then finds
     * nothing to remove.
     */
    private fun removeMatchingEntries() {
        val owner = target as CaptureStoreOwner
        val keys = argument as Set<*>
        val store = owner.store as CaptureStore
        // The thread is asserted before the store lock is taken, and the whole loop runs under
        // that lock.
        CaptureKeyFactory.assertThread()
        synchronized(store.lock) {
            for (key in keys) {
                val streamKey = key as StreamKey
                val targetKey = streamKey.id
                val iterator = store.entries.keys.iterator()
                // Matches are collected first and removed after the scan, so the entry map is
                // never changed while its key iterator is in use.
                val toRemove = mutableListOf<StreamKey>()
                while (iterator.hasNext()) {
                    val currentKey = iterator.next()
                    if ((currentKey as StreamKey).id == targetKey) {
                        toRemove.add(currentKey)
                    }
                }
                for (toRemoveKey in toRemove) {
                    store.entries.remove(toRemoveKey)
                }
            }
        }
    }
}
