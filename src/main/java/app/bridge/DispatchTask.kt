/*
 * DispatchTask holds one target, two arguments and an integer kind, and run() casts them by kind
 * to carry out one deferred action. The actions include mapping and forwarding future results,
 * delivering media events to listeners, releasing an audio track, initializing surface renderers,
 * starting a floating action mode, sending a session custom command and configuring a new video
 * encoder session. The secondary constructors either fix the kind (15, 19, 23) or pick which
 * arguments become target, argA and argB. Callers must pair each kind with the argument types its
 * branch casts to, or run() throws ClassCastException. The instances share no state with each
 * other, apart from the static release counter and executor in AudioTrackReleaser that kind 12
 * updates.
 */
package app.bridge

import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import app.analytics.PropertyRegistrar
import app.audio.AudioTrackReleaser
import app.audio.PlatformApis
import app.audiosink.AudioSinkListener
import app.compose.ZoomStateHolder
import app.cache.FunctionDefinition
import app.callbacks.FutureAdapters
import app.camera.CallbackWrapper
import app.camera.CameraEntry
import app.camera.PendingAction
import app.camera.RequestRegistry
import app.camera.SurfaceProvider
import app.camera.Timebase
import app.checks.Checks
import app.collect.FutureBuilder
import app.collect.Futures
import app.compat.TransactionFactory
import app.concurrent.AdapterFuture
import app.concurrent.Completer
import app.core.CaptureCallback
import app.core.DynamicRange
import app.core.EnumSupport
import app.core.ImageCaptureUseCase
import app.core.SurfaceRequest
import app.dialog.DialogHost
import app.dispatch.TaggedHolder
import app.dispatch2.EventCollector
import app.dispatch2.PayloadHolder
import app.dispatch3.CommandChecks
import app.dispatch3.CommandSet
import app.dispatch3.ControllerHost
import app.dispatch3.ControllerInfo
import app.dispatch3.PendingMediaButton
import app.dispatch3.PlayerCommands
import app.dispatch3.PlayerUpdate
import app.dispatch3.SessionCommand
import app.dispatch3.SessionController
import app.dispatch3.SessionHelper
import app.dispatch3.SessionImpl
import app.dispatch3.SessionResult
import app.dispatch3.StubTask
import app.drm.ListenerEntry
import app.drm.MediaEventListener
import app.dual.DualSurfaceProcessor
import app.encoder.ProfileConfigSupplier
import app.encoderconfig.DataSpace
import app.encoderconfig.EncoderConfig
import app.engine.EngineRequest
import app.expo.ModuleAdapter
import app.futureutil.FailedFuture
import app.futureutil.FutureUtils
import app.handlers.IndexedFutureCallback
import app.imagecache.EntryWriter
import app.keys.CacheKey
import app.keys.KeyCallback
import app.logging.AppLog
import app.media.codec.ListenerRelay
import app.media.codec.PlaybackController
import app.media.data.Annotation2
import app.media.source.PeriodId
import app.memory.PooledBuffer
import app.runnables.IndexedRunnable
import app.processing.StreamEdge
import app.surface.SurfaceProcessor
import app.tasks2.BackgroundTask
import app.textmenu.FloatingModeCallback
import app.textmenu.MenuCallback
import app.textmenu.MenuSession
import app.textmenu.PreviewViewHolder
import app.threads.CaptureKeyFactory
import app.elsatro.ObjectWrapper
import app.transition.TransitionEffect
import app.transition.TransitionOperation
import app.util.CallbackRunnable
import app.util.Cancellation
import app.util.Deferred
import app.util.DirectExecutor
import app.util.SettableDeferred
import app.util.ValueMapper
import app.video.EncoderSession
import app.video.MediaSpec
import app.video.SessionResolver
import app.video.SurfaceRequestHandler
import app.video.SurfaceUpdateListener
import app.video.VideoRecorder
import app.videoconfig.DefaultConfigSupplier
import app.videoconfig.VideoConfigUtil
import app.videoquirks.DeviceQuirks
import app.work.WorkCallback
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.dialog.DialogModule
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runnable that performs one of several deferred operations, selected by [kind],
 * on [target] with the arguments [argA] and [argB].
 */
class DispatchTask(
    val target: Any?,
    val argA: Any?,
    val argB: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a task whose target is the registry, argA the request and argB the callback, with the
     * caller's kind. Kinds 0 and 1 cast these three values this way, so the callback must be a
     * WorkCallback for kind 0 or a KeyCallback for kind 1.
     */
    constructor(
        registry: RequestRegistry?,
        resolver: RequestResolver?,
        request: EngineRequest?,
        callback: Any?,
        kind: Int
    ) : this(registry, request, callback, kind)

    /**
     * Fixes kind 15, so run() initializes the processor's renderer with the dynamic range and then
     * settles the completer.
     */
    constructor(
        processor: SurfaceProcessor?,
        dynamicRange: DynamicRange?,
        completer: Completer?
    ) : this(processor, dynamicRange, completer, 15) {
        val attributes = Collections.EMPTY_MAP
    }

    /**
     * Fixes kind 19: the controller becomes the target, action becomes argA (used as the custom
     * action) and extras becomes argB (sent with the command).
     */
    constructor(
        host: ControllerHost?,
        controller: SessionController?,
        action: String?,
        extras: Bundle?
    ) : this(controller, action, extras, 19)

    /**
     * Fixes kind 23, the DualSurfaceProcessor counterpart of kind 15.
     */
    constructor(
        processor: DualSurfaceProcessor?,
        dynamicRange: DynamicRange?,
        completer: Completer?
    ) : this(processor, dynamicRange, completer, 23) {
        val attributes = Collections.EMPTY_MAP
    }

    /**
     * Each branch first casts target, argA and argB to its own types. Any kind without its own
     * branch, including negative values, falls into the final else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as RequestRegistry
                val key = argA as EngineRequest
                val callback = argB as WorkCallback
                // The request is resolved before the delivery call, so the registry receives the
                // resolved value together with the work callback.
                target.deliverWork(RequestResolver.resolve(key), callback)
            }

            1 -> {
                val target = target as RequestRegistry
                val key = argA as EngineRequest
                val callback = argB as KeyCallback
                // Same as kind 0, but the resolved request is delivered with a key callback
                // through deliverKey.
                target.deliverKey(RequestResolver.resolve(key), callback)
            }

            2 -> {
                val target = target as ViewGroup
                val view = argA as View
                val transition = argB as TransitionEffect
                // The view transition is ended before the effect is completed, so the operation
                // sees the view already detached from its pending transition.
                target.endViewTransition(view)
                (transition.effectInfo.operation as TransitionOperation).completeEffect(transition)
            }

            3 -> {
                val target = target as ImageCaptureUseCase

                // argA is the executor and argB the capture callback passed to startCapture.
                target.startCapture(argA as Executor, argB as CaptureCallback)
            }

            4 -> {
                val target = target as Deferred<Any>
                val resolver = argA as SettableDeferred
                val function = argB as ValueMapper<Any?, Any?>

                // Gets the value from target through the helper call. A cancellation cancels
                // resolver without interrupting it. An ExecutionException passes on its cause, or
                // the exception itself when the cause is null. Runtime exceptions and errors fail
                // resolver as they are. Each failure returns early, so the mapper never runs on a
                // failed input.
                val result: Any? = try {
                    com.bumptech.glide.e_2.s(target)
                } catch (e: CancellationException) {
                    resolver.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause ?: e
                    resolver.setException(cause)
                    return
                } catch (e: RuntimeException) {
                    resolver.setException(e)
                    return
                } catch (e: Error) {
                    resolver.setException(e)
                    return
                }

                try {
                    // The mapper runs only after a successful get. Any throwable it raises fails
                    // resolver instead of escaping run().
                    resolver.set(function.apply(result))
                } catch (e: Throwable) {
                    resolver.setException(e)
                }
            }

            5 -> {
                val target = target as SettableDeferred
                val listeners = argA as PendingAction
                val result = argB as SessionResult
                try {
                    // If target was already cancelled, neither the listeners nor completion run.
                    // Otherwise the pending action runs before the result is set, and if either
                    // step throws, target fails with that throwable.
                    if (target.value !is Cancellation) {
                        listeners.run()
                        target.complete(result)
                    }
                } catch (e: Throwable) {
                    target.setException(e)
                }
            }

            6 -> {
                val target = target as Throwable?
                val callback = argA as CallbackWrapper
                val values = argB as List<Any?>?
                if (target != null) {
                    callback.callback.onError(target)
                } else {
                    callback.callback.onResult(values)
                }
            }

            7 -> {
                val target = target as ArrayList<CameraEntry>
                val lifecycleOwner = argA as androidx.lifecycle.D_2
                val cameraId = argB as String
                try {
                    // find returns the first entry whose id matches. With no match, nothing is
                    // called. An IllegalArgumentException thrown while looking up or calling is
                    // swallowed, so run() completes quietly.
                    val camera = target.find { it.cameraId() == cameraId }
                    camera?.stateData()?.h(lifecycleOwner)
                } catch (e: IllegalArgumentException) {
                }
            }

            8 -> {
                val target = target as ReentrantLock
                val signalled = argA as kotlin.jvm.internal.Ref.BooleanRef
                val condition = argB as Condition
                // The state change happens under the lock that guards the condition. The flag
                // makes the signal happen at most once: a second run of the same task finds it
                // true and does nothing.
                target.lock()
                try {
                    if (!signalled.element) {
                        signalled.element = true
                        condition.signal()
                    }
                } finally {
                    target.unlock()
                }
            }

            9 -> {
                val target = target as PlaybackController
                val future = argA as FutureBuilder
                val capabilities = argB as PeriodId

                val engine = target.analytics
                val outputs = future.build()
                val registrar = engine.periodTracker
                val settings = engine.player

                // The queue is replaced by a copy of the built list, so later changes to that list
                // do not reach the registrar.
                registrar.queue = Futures.copyOf(outputs)
                // With an empty list, the playing and reading periods keep their previous values.
                // For outputs [p1, p2], playingPeriod becomes p1 and readingPeriod becomes argB.
                if (!outputs.isEmpty()) {
                    registrar.playingPeriod = outputs[0] as PeriodId
                    registrar.readingPeriod = capabilities
                }

                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the timeline period. The timeline update then
                // always runs with the player's current timeline.
                if (registrar.currentPeriod == null) {
                    registrar.currentPeriod = PropertyRegistrar.resolveCurrentPeriod(
                        settings, registrar.queue, registrar.playingPeriod, registrar.timelinePeriod
                    )
                }
                registrar.updateTimeline(settings.currentTimeline())
            }

            10 -> {
                val target = target as ListenerRelay
                val frameInfo = argA as Pair<*, *>
                val metadata = argB as Annotation2
                val delegate = target.owner.eventListener as EventCollector

                // The pair's first element is taken as a nullable Int index and its second as the
                // period id. Both are forwarded with the metadata to the owner's event collector.
                val pts = frameInfo.first as Int?
                val packet = frameInfo.second as PeriodId
                delegate.onMediaData(pts, packet, metadata)
            }

            11 -> {
                val target = target as ListenerRelay
                val frameInfo = argA as Pair<*, *>
                val exception = argB as Exception
                val delegate = target.owner.eventListener as EventCollector

                // Same unpacking as kind 10, but the exception is forwarded through onMediaError.
                val pts = frameInfo.first as Int?
                val packet = frameInfo.second as PeriodId
                delegate.onMediaError(pts, packet, exception)
            }

            12 -> {
                val target = target as AudioTrack
                val handler = argA as Handler
                val config = argB as AudioSinkListener

                // Flush and release run first. The finally block makes sure the follow-up work
                // happens even if release throws.
                try {
                    target.flush()
                    target.release()
                } finally {
                    val looper = handler.looper
                    // The listener notification is posted only while the handler's looper thread
                    // is alive, so a dead thread never receives the post.
                    if (looper.thread.isAlive) {
                        handler.post(IndexedRunnable(7, config))
                    }
                    // The pending count is changed under the shared lock. When the last pending
                    // release finishes (count reaches 0), the shared executor is shut down and
                    // cleared, so the next release must create a new one.
                    synchronized(AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            AudioTrackReleaser.releaseExecutor!!.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
            }

            13 -> {
                val target = target as ListenerEntry
                val strategy = argA as MediaEventListener
                val error = argB as Exception

                // The index and period id come from the entry, and the listener receives the error
                // for that stream position.
                strategy.onMediaError(target.index, target.periodId, error)
            }

            14 -> {
                val target = target as ListenerEntry
                val strategy = argA as MediaEventListener
                val metadata = argB as Annotation2

                // Counterpart of kind 13 that delivers the metadata through onMediaData instead of
                // an error.
                strategy.onMediaData(target.index, target.periodId, metadata)
            }

            15 -> {
                val target = target as SurfaceProcessor
                val packet = argA as DynamicRange
                val attributes = Collections.EMPTY_MAP
                val logger = argB as Completer

                // A successful initialize completes the completer with null. A RuntimeException
                // fails it instead. Other throwables are not caught and escape run().
                try {
                    target.renderer.initialize(packet)
                    logger.set(null)
                } catch (e: RuntimeException) {
                    logger.setException(e)
                }
            }

            16 -> {
                val target = target as SurfaceProcessor
                val task = argA as Runnable
                val logHandler = argB as Runnable

                // argA runs when the processor is marked released, and argB otherwise. Exactly one
                // of the two runs.
                if (target.released) {
                    task.run()
                } else {
                    logHandler.run()
                }
            }

            17 -> {
                val target = target as TaggedHolder
                val profileInfo = argA as StreamEdge
                val edgeEntry = argB as Map.Entry<*, *>
                // The stream edge and the map entry are passed unchanged to linkOutput on the
                // holder.
                target.linkOutput(profileInfo, edgeEntry)
            }

            18 -> {
                val target = target as PreviewViewHolder
                val adapter = argA as MenuCallback
                val event = argB as MenuSession

                // Starts a floating action mode (type 1) wrapped around the menu callback. The
                // result is stored even when it is null.
                val mode = target.view.startActionMode(FloatingModeCallback(adapter), 1)
                target.actionMode = mode
                // A null mode means no action mode started, so the menu session is closed instead
                // of being left open.
                if (mode == null) {
                    event.close()
                }
            }

            19 -> {
                val target = target as SessionController
                val mediaId = argA as String
                val root = argB as Bundle
                // The thread is checked before the controller's impl is read, and checked again
                // before sending.
                target.verifyThread()
                val browser = target.impl

                val canBrowse = browser.isConnected()
                // While disconnected, the available-command set is empty, so only known actions
                // can pass the check below.
                val rootInfo = if (!canBrowse) CommandSet.EMPTY else browser.availableCommands
                // The action is allowed when some available command has code 0 and a customAction
                // equal to the action string. For example, a command with code 0 and customAction
                // equal to the action string permits sending.
                val isRootAllowed = rootInfo.commands.commandIterator().asSequence().any { item ->
                    item as SessionCommand
                    item.commandCode == 0 && item.customAction.equals(mediaId)
                }
                if (isRootAllowed || CommandChecks.isKnownAction(mediaId)) {
                    val params = SessionCommand(mediaId, root)
                    val emptyParams = Bundle.EMPTY
                    target.verifyThread()
                    // Connection is checked again before sending. When disconnected, a
                    // SessionResult with code -100 is used in place of the sent command's future.
                    val future = if (browser.isConnected()) {
                        browser.sendCustomCommand(params)
                    } else {
                        com.bumptech.glide.e_2.v(SessionResult(-100))
                    }
                    val errorMessage = FunctionDefinition(mediaId, 4, false)
                    // The completion listener runs on the direct executor, on whichever thread
                    // completes the future.
                    future.addListener(CallbackRunnable(0, future, errorMessage), DirectExecutor.INSTANCE)
                }
            }

            20 -> {
                val target = target as PendingMediaButton
                val event = argA as ControllerInfo
                val keyEvent = argB as KeyEvent

                val input = target.session
                // The notification controller's key event goes straight to dispatchMediaButton.
                // For any other controller, command 1 is dispatched through the stub with that
                // controller's remote info.
                if (input.isMediaNotificationController(event)) {
                    input.dispatchMediaButton(keyEvent, false, false)
                } else {
                    val handler = input.stub
                    val payload = event.remoteInfo
                    handler.dispatchCommand(1, StubTask(handler, 1), payload, true)
                }
                // The pending task reference is cleared after either branch.
                target.pendingTask = null
            }

            21 -> {
                val target = target as SessionImpl
                val helper = argA as SessionHelper
                val sheet = argB as PlayerUpdate

                // A released session ignores the update and the player wrapper is left untouched.
                if (!target.isReleased()) {
                    val holder = target.playerWrapper
                    PlayerCommands.apply(holder, sheet)
                }
            }

            22 -> {
                val target = target as DialogHost

                // The bundle and callback are passed straight through with the dialog host.
                DialogModule.a(target, argA as Bundle, argB as Callback)
            }

            23 -> {
                val target = target as DualSurfaceProcessor
                val packet = argA as DynamicRange
                val attributes = Collections.EMPTY_MAP
                val logger = argB as Completer

                try {
                    // Same as kind 15 for the dual processor: success completes with null, and a
                    // RuntimeException fails the completer.
                    target.renderer.initialize(packet)
                    logger.set(null)
                } catch (e: RuntimeException) {
                    logger.setException(e)
                }
            }

            24 -> {
                val target = target as DualSurfaceProcessor
                val task = argA as Runnable
                val logHandler = argB as Runnable

                // Same choice as kind 16: argA runs when released, argB otherwise.
                if (target.released) {
                    task.run()
                } else {
                    logHandler.run()
                }
            }

            25 -> {
                val target = target as PseudoSelectorManager

                // Both views are passed through unchanged with the manager.
                PseudoSelectorManager.c(target, argA as View, argB as View)
            }

            26 -> {
                val target = target as ObjectWrapper
                val surfaceView = argA as SurfaceView
                val task = argB as com.facebook.react.fabric.mounting.DeferredTargetTask

                // Nothing happens, not even task.run(), when the surface view has no root surface
                // control.
                val root = surfaceView.rootSurfaceControl
                if (root != null) {
                    // The new sync group is stored on the wrapper before the root is added.
                    // Checks.verify requires add to succeed before the task runs.
                    val syncGroup = PlatformApis.newSurfaceSyncGroup()
                    target.syncGroup = syncGroup
                    Checks.verify(syncGroup.add(root, BackgroundTask(5)))
                    // The deferred task runs after the root has joined the sync group, and the
                    // transaction step follows it.
                    task.run()
                    androidx.core.view.t_2.u(root, TransactionFactory.newTransaction())
                }
            }

            27 -> {
                val target = target as EntryWriter
                val recorder = argA as CacheKey
                val callback = argB as PooledBuffer
                // The pending store is read before writing so the finally block can use it even if
                // write throws.
                val outputDispatcher = target.pendingStore
                try {
                    target.write(recorder, callback)
                } finally {
                    // The key/buffer pair is removed from the pending store and the buffer is
                    // closed whether or not the write succeeded.
                    outputDispatcher.remove(recorder, callback)
                    callback.close()
                }
            }

            28 -> {
                val target = target as SurfaceRequestHandler
                val request = argA as SurfaceRequest
                val serviceComponent = argB as Timebase

                // A request is ignored once serviced, or when the current session is already bound to it.
                val alreadyConfigured = request.surfacePromise.future.isDone() || run {
                    // State ordinals 0, 2 and 4 never count as configured. In 1 and 3 the session
                    // counts only if it holds this same request instance (identity, not equality).
                    // Any other ordinal throws IllegalStateException.
                    val currentSession = target.recorder.encoderSession
                    when (EnumSupport.ordinal(currentSession.state)) {
                        0, 2, 4 -> false
                        1, 3 -> currentSession.surfaceRequest === request
                        else -> {
                            throw IllegalStateException(
                                "State ${
                                    androidx.lifecycle.T_2.v(currentSession.state)
                                } is not handled"
                            )
                        }
                    }
                }
                // The warning reports whether the request was already serviced and which session
                // holds it, and nothing else changes.
                if (alreadyConfigured) {
                    AppLog.warn(
                        "Recorder",
                        "Ignore the SurfaceRequest $request isServiced: ${request.surfacePromise.future.isDone()} VideoEncoderSession: ${target.recorder.encoderSession} has been configured with a persistent in-progress recording."
                    )
                    return
                }

                val result = target.recorder
                // The new session is built from the recorder's encoder factory and both of its
                // executors.
                val newSession = EncoderSession(result.encoderFactory, result.sequentialExecutor, result.executor)

                val encoderInfo = VideoRecorder.resolveMediaSpec(target.recorder.mediaSpecSource) as MediaSpec
                val dynamicRange = request.dynamicRange
                // The mime information depends on the request's dynamic range, the resolved media
                // spec and the recorder's video capabilities.
                val optimalEncoder = VideoConfigUtil.resolveMimeInfo(
                    dynamicRange,
                    encoderInfo,
                    target.recorder.videoCapabilities
                )
                val inputFormat = encoderInfo.videoSpec
                val surfaceSize = request.resolution
                // A ProfileConfigSupplier is used when the resolved mime info has a profile.
                // Otherwise a DefaultConfigSupplier with the same inputs, minus the profile, is
                // used.
                val deviceRotation = optimalEncoder.profile?.let { autoProfile ->
                    ProfileConfigSupplier(
                        optimalEncoder.mimeType,
                        serviceComponent,
                        inputFormat,
                        surfaceSize,
                        autoProfile,
                        dynamicRange,
                        request.expectedFrameRate
                    )
                } ?: DefaultConfigSupplier(
                    optimalEncoder.mimeType,
                    serviceComponent,
                    inputFormat,
                    surfaceSize,
                    dynamicRange,
                    request.expectedFrameRate
                )
                var encoderConfig = deviceRotation.get() as EncoderConfig
                val isMirrored = target.recorder.dataSpaceQuirkEnabled
                // The data space is replaced only when the config leaves it unspecified, the
                // recorder flag is set and the device quirk is present. Otherwise the supplied
                // config is used as is.
                if (encoderConfig.dataSpace == DataSpace.UNSPECIFIED) {
                    val quirk = DeviceQuirks.all.get(MediaCodecDefaultDataSpaceQuirk::class.java)
                    if (isMirrored && quirk != null) {
                        val dataSpace = DataSpace.STANDARD
                        // Every field is copied into the builder and then the data space is
                        // overwritten with STANDARD, so the rebuilt config differs only in data
                        // space.
                        val builder = ZoomStateHolder()
                        builder.mimeType = encoderConfig.mimeType
                        builder.profile = encoderConfig.profile
                        builder.inputTimebase = encoderConfig.inputTimebase
                        builder.resolution = encoderConfig.resolution
                        builder.colorFormat = encoderConfig.colorFormat
                        builder.dataSpace = encoderConfig.dataSpace
                        builder.frameRate = encoderConfig.frameRate
                        builder.captureFrameRate = encoderConfig.captureFrameRate
                        builder.keyFrameInterval = encoderConfig.keyFrameInterval
                        builder.bitrate = encoderConfig.bitrate
                        builder.dataSpace = dataSpace
                        encoderConfig = builder.build()
                    }
                }

                // The chosen config is stored on the recorder before the session is configured,
                // even if configuration then fails.
                target.recorder.videoEncoderConfig = encoderConfig

                // Configuration is allowed only from state ordinal 0. Any other state produces a
                // failed future carrying an IllegalStateException that names the state.
                val workflow = if (EnumSupport.ordinal(newSession.state) != 0) {
                    val state = androidx.lifecycle.T_2.v(newSession.state)
                    FailedFuture(1, IllegalStateException("configure() shouldn't be called in $state"))
                } else {
                    // The session moves to state 2 and records the request before its ready and
                    // released futures are created, so those futures see the configured session.
                    newSession.state = 2
                    newSession.surfaceRequest = request
                    AppLog.debug("VideoEncoderSession", "Create VideoEncoderSession: $newSession")
                    newSession.readyFuture = FutureAdapters.create(
                        SessionResolver(
                            newSession,
                            0
                        )
                    )
                    newSession.releasedFuture = FutureAdapters.create(
                        SessionResolver(
                            newSession,
                            1
                        )
                    )
                    // This future configures the session with the request and encoder config. Its
                    // result is handled by callback 24 on the session's sequential executor.
                    val releaseFuture: AdapterFuture = FutureAdapters.create(
                        ModuleAdapter(newSession, request, encoderConfig, 9)
                    )
                    FutureUtils.addCallback(
                        releaseFuture,
                        IndexedFutureCallback(24, newSession),
                        newSession.sequentialExecutor
                    )
                    FutureUtils.nonCancellationPropagating(releaseFuture)
                }

                // The new session replaces the recorder's current one before the workflow
                // finishes, whether configuration then succeeds or fails.
                target.recorder.encoderSession = newSession
                // Callback 29 runs on the recorder's sequential executor with both the handler and
                // the new session.
                FutureUtils.addCallback(
                    workflow,
                    PayloadHolder(29, target, newSession, false),
                    target.recorder.sequentialExecutor
                )
            }

            else -> {
                val target = target as AtomicBoolean
                val provider = argA as SurfaceProvider
                val event = argB as SurfaceUpdateListener
                // The check carries the message that surface update cancellation should only occur
                // on the main thread.
                android.support.v4.media.session.b_2.n(
                    "Surface update cancellation should only occur on main thread.",
                    CaptureKeyFactory.isMainThread()
                )
                // The flag is set to true before the listener is removed. The listener is then
                // taken out of both the provider's listener list and its pending updates.
                target.set(true)
                (provider.listenerHolder.listeners as ArrayList<Any?>).remove(event)
                provider.pendingUpdates.remove(event)
            }
        }
    }
}
