/*
 * Groups many unrelated single-method callbacks into one class, which it implements by casting the
 * untyped target, state and options fields to whatever each method expects and forwarding the work
 * to them. The constructing code must supply objects that match the method that will later be
 * called, because a wrong type fails at the cast with ClassCastException. mode matters only in
 * apply and in the promise-taking invoke, where it picks between two branches. Every other method
 * ignores it. Work either runs inline or is handed off: session commands go to the session
 * handler, and Expo async and suspend functions are launched as coroutines in a scope chosen from
 * the function's queue.
 */
package app.expo

import android.os.Bundle
import app.bridge.DispatchTask
import app.dispatch.DispatchingCallable
import ui.compose.ConfigureTask
import camera.CameraHandle
import camera.ControllerTaskRunnable
import cameracore.TransformInfo
import cameracore.TransformListener
import cameracore.ViewConfig
import collect.ListFactory
import collect.ReadOnlyList
import concurrency.CoroutineBuilders
import control.UnmatchedBranchException
import encoder.EncoderCallback
import encoder.EncoderConfigException
import encoder.MediaEncoder
import encoder.SurfaceEncoderInput
import encoding.EncoderSession
import app.haptics2.HapticsException
import events.EventDispatcher
import exceptions.CallFailedException
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.kotlin.jni.PromiseImpl
import functions.AsyncCall
import functions.AsyncFunction
import functions.CallBlock
import functions.CustomQueue
import functions.FunctionArgs
import functions.FunctionHolder
import functions.StandardQueue
import functions.SuspendFunction
import functions.SyncFunction
import futureadapter.FutureCompleter
import futureadapter.FutureResolver
import futures.Deferred
import futures.PendingResult
import futures.ValueMapper
import holder.Holder
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import loading.LoadData
import loading.LoadInfo
import loading.LoadListener
import logging.AppLog
import fullscreen.SizeSpec
import app.util.DispatchRunnable
import app.util.SessionConstants
import preview.PreviewHost
import preview.StreamObserver
import preview.StreamState
import preview.TexturePreview
import reflection.ReflectiveCall
import expo.bridge.ArgsConverter
import selection.InfoFactory
import selection.TrackEntry
import selection.TrackParameters
import session.CommandResult
import session.Constants
import session.ControllerHandle
import app.dispatch3.MultiAdapter
import session.ParameterState
import session.PropertyRegistry
import session.ResultFactory
import session.SessionBinder
import session.SessionService
import video.SurfaceResultListener

/**
 * The three Any? fields have no fixed meaning; each override decides what they are, so one
 * instance can serve only the interface whose casts its arguments satisfy.
 */
class ModuleAdapter(
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val options: Any?,
    @JvmField val mode: Int,
) : AlphaConfig, Constants, ValueMapper, ReflectiveCall, DispatchRunnable, JNIAsyncFunctionBody, JNIFunctionBody, FutureResolver, InfoFactory, TransformListener {
    /**
     * Uses state as the custom command parameters and options as the extras Bundle, and passes
     * both with the controller to the service callback on the calling thread.
     */
    override fun run(controller: ControllerHandle?) {
        val service = target as SessionService
        val parameters = state as ParameterState?
        val extras = options as Bundle?
        service.callback.onCustomCommand(controller, parameters, extras)
    }

    /**
     * Both branches wrap their work in a ControllerTaskRunnable bound to the session and
     * controller. They then hand a fresh PendingResult, that runnable and a ResultFactory(0) to
     * postOrRun on the session handler, and return the PendingResult at once.
     */
    override fun apply(nativeQuery: Any?): Deferred {
        // Mode 2 treats options as a MultiAdapter and the query as a CommandResult. Any other mode
        // treats options as a PropertyRegistry and the query as a List.
        when (mode) {
            2 -> {
                val session = target as SessionBinder
                val controller = state as ControllerHandle?
                val adapter = options as MultiAdapter?
                val result = nativeQuery as CommandResult?
                val handler = session.handler
                val task = DispatchTask(session, adapter, result, 21)
                val cb = ControllerTaskRunnable(session, controller, task)
                val stateChange = ResultFactory(0)
                // The returned future is completed by the task posted to the session handler
                val pending = PendingResult()
                SessionConstants.postOrRun(handler, DispatchTask(pending, cb, stateChange, 5))
                return pending
            }

            else -> {
                val session = target as SessionBinder
                val controller = state as ControllerHandle?
                val registry = options as PropertyRegistry?
                val items = nativeQuery as List<*>?
                val handler = session.handler
                val callable = DispatchingCallable(session, registry, controller, items, 10)
                val cb = ControllerTaskRunnable(session, controller, callable)
                val stateChange = ResultFactory(0)
                val pending = PendingResult()
                SessionConstants.postOrRun(handler, DispatchTask(pending, cb, stateChange, 5))
                return pending
            }
        }
    }

    /**
     * nativeQuery must be a non-null LoadListener, or the cast throws. The listener receives the
     * dispatcher's source together with state and options as load info and data.
     */
    override fun accept(nativeQuery: Any?) {
        val dispatcher = target as EventDispatcher
        val info = state as LoadInfo?
        val data = options as LoadData?
        (nativeQuery as LoadListener).onLoad(dispatcher.source, info, data)
    }

    /**
     * Builds one TrackEntry per index from 0 to spec.length - 1, pairing index shift with
     * replacements[shift]. For example, a length of 3 gives entries for shifts 0, 1 and 2, using
     * replacements[0..2]. A length of 0 gives an empty list. spec must be non-null; replacements
     * must be non-null whenever the length is above 0 and must hold at least that many elements.
     */
    override fun buildTasks(
        i: Int,
        spec: SizeSpec?,
        replacements: IntArray?,
    ): ReadOnlyList {
        val search = target as TrackParameters?
        val settings = state as String?
        val change = options as String?
        val b = ListFactory.builder()
        var shift = 0
        while (shift < spec!!.length) {
            b.add(TrackEntry(i, spec, shift, search, replacements!![shift], settings, change))
            shift++
        }
        return b.build()
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun callReflective(): Any? {
        val block = target as Method
        // Calls the Method on the receiver held in state, passing options as its only argument.
        // Exceptions raised by the method itself arrive wrapped in InvocationTargetException.
        return block.invoke(state, options as Class<*>?)
    }

    /**
     * Copies the crop rect, rotations and camera and sensor transforms from env onto the preview
     * transform. It also copies the resolution from the ViewConfig and sets front-facing when the
     * lens-facing value is 0. It then chooses the full-transform flag and redraws.
     */
    override fun onTransformChanged(env: TransformInfo) {
        val model = target as Holder
        val services = state as CameraHandle
        val cb = options as ViewConfig
        val v = model.value as PreviewHost
        AppLog.debug("PreviewView", "Preview transformation info updated. $env")
        val isCameraFrontFacing = services.info().lensFacing() == 0
        val p = v.transform
        val width = cb.resolution
        AppLog.debug("PreviewTransform", "Transformation info set: $env $width $isCameraFrontFacing")
        p.cropRect = env.cropRect
        p.rotation = env.rotation
        val targetRotation = env.targetRotation
        p.targetRotation = targetRotation
        p.resolution = width
        p.frontFacing = isCameraFrontFacing
        p.cameraTransform = env.cameraTransform
        p.sensorTransform = env.sensorTransform
        val p2 = v.implementation
        // With targetRotation -1 the flag is always true; otherwise it is true only for a
        // TexturePreview implementation. For example, a targetRotation of 90 on any other
        // implementation gives false.
        v.useFullTransform = if (targetRotation != -1) p2 is TexturePreview
        else true
        v.redraw()
    }

    /**
     * Completes the completer exactly once on each path: with the encoder on success, or with the
     * configuration error or an AssertionError otherwise. The return value is the same label on
     * every path.
     */
    override fun configureVideoEncoder(completer: FutureCompleter): Any? {
        val session = target as EncoderSession
        val surfaceProvider = state as ViewConfig
        val fatalErrorHandler = options as EncoderCallback?
        val input = try {
            val encoder = MediaEncoder(session.executor, fatalErrorHandler, surfaceProvider.surfaceFormat)
            val encoderInput = encoder.input
            // The encoder is stored before the input type is checked, so it stays on the session
            // even when the completer is later failed with the AssertionError.
            session.encoder = encoder
            encoderInput
        } catch (e: EncoderConfigException) {
            AppLog.error("VideoEncoderSession", "Unable to initialize video encoder.", e)
            completer.setException(e)
            return "ConfigureVideoEncoderFuture $session"
        }
        if (input is SurfaceEncoderInput) {
            val surface = input.surface()
            session.surface = surface
            AppLog.debug("VideoEncoderSession", "provide surface: $surface")
            // The surface is handed to the provider only after it is saved on the session. State 4
            // and the completer's value are set right after the hand-off call returns.
            surfaceProvider.provideSurface(surface, session.callbackExecutor, SurfaceResultListener(4, session))
            session.state = 4
            completer.set(session.encoder)
        } else {
            completer.setException(AssertionError("The EncoderInput of video isn't a SurfaceInput."))
        }
        return "ConfigureVideoEncoderFuture $session"
    }

    /**
     * Converts the raw arguments with the ArgsConverter, runs the body and converts its result
     * through the declared return type. Any Throwable from any of these steps is reported as a
     * CallFailedException carrying the function name and the string held in state.
     */
    @Throws(CallFailedException::class)
    override fun invoke(args: Array<Any?>): Any? {
        val methods = target as SyncFunction
        val slop = state as String?
        val constructor = options as ArgsConverter?
        try {
            val funcResult = methods.body.invoke(FunctionArgs.convert(methods, args, constructor))
            return methods.returnType.converter.convert(funcResult)
        } catch (th: Throwable) {
            val exception = when (th) {
                is CodedException -> th
                is HapticsException -> {
                    // Keeps the haptics error's name, message and cause, so it reaches the caller
                    // as a coded error instead of an UnexpectedException.
                    CodedException(th.errorName, th.message, th.cause)
                }

                else -> UnexpectedException(th)
            }
            throw CallFailedException(methods.name, slop, exception)
        }
    }

    /** Detaches the stream observer, resets it to idle and cancels its pending future. */
    override fun cancelScheduledWork() {
        val holder = target as Holder
        val observer = state as StreamObserver
        val owner = options as CameraHandle
        val requested = (holder.value as PreviewHost).activeObserver
        // The compare-and-set is retried only while the active observer is still this one. If
        // another observer has replaced it, the loop ends without setting IDLE. The pending future
        // and the state-observable registration are cleaned up in both cases.
        do {
            if (requested.compareAndSet(observer, null)) {
                observer.updateState(StreamState.IDLE)
                break
            }
        } while (requested.get() === observer)
        val pending = observer.pendingFuture
        if (pending != null) {
            // Cancelling with false does not interrupt a running computation. The field is then
            // cleared so a second call finds nothing to cancel.
            pending.cancel(false)
            observer.pendingFuture = null
        }
        owner.stateObservable().removeObserver(observer)
    }

    /**
     * Delegates with name as target, holder as state and converter as options, which is the layout
     * both branches of the promise-taking invoke expect.
     */
    constructor(
        reference: WeakReference<*>?,
        name: String?,
        holder: FunctionHolder?,
        converter: ArgsConverter?,
        mode: Int,
    ) : this(name, holder, converter, mode)

    override fun invoke(
        args: Array<Any?>,
        promiseImpl: PromiseImpl,
    ) {
        // Both branches return as soon as the coroutine is launched, and promiseImpl is passed
        // into the launched block. Mode 6 treats state as an AsyncFunction and any other mode
        // treats it as a SuspendFunction.
        when (mode) {
            6 -> {
                val slop = target as String?
                val methods = state as AsyncFunction
                val constructor = options as ArgsConverter
                val task = AsyncCall(promiseImpl, methods, slop, args, constructor)
                val dispatcher = methods.queue
                // Queues are compared by identity against the two standard constants. DEFAULT maps
                // to the background scope with block index 0, and MAIN maps to the main scope with
                // index 1.
                if (dispatcher === StandardQueue.DEFAULT) {
                    CoroutineBuilders.launch(
                        constructor.backgroundScope,
                        null,
                        null,
                        CallBlock(task, null, 0),
                        3
                    )
                } else if (dispatcher === StandardQueue.MAIN) {
                    CoroutineBuilders.launch(constructor.mainScope, null, null, CallBlock(task, null, 1), 3)
                } else {
                    // A queue that is neither standard constant nor a CustomQueue throws before
                    // anything is launched, so the promise is not touched here.
                    if (dispatcher !is CustomQueue) throw UnmatchedBranchException(0)
                    CoroutineBuilders.launch(dispatcher.scope, null, null, CallBlock(task, null, 2), 3)
                }
            }

            else -> {
                val slop = target as String?
                val methods = state as SuspendFunction
                val constructor = options as ArgsConverter
                val dispatcher = methods.queue
                // MAIN is tested before DEFAULT here, but the mapping matches mode 6: main scope,
                // background scope, or the CustomQueue's own scope.
                val scope = if (dispatcher === StandardQueue.MAIN) {
                    constructor.mainScope
                } else if (dispatcher === StandardQueue.DEFAULT) {
                    constructor.backgroundScope
                } else {
                    if (dispatcher !is CustomQueue) throw UnmatchedBranchException(0)
                    dispatcher.scope
                }
                CoroutineBuilders.launch(
                    scope,
                    null,
                    null,
                    ConfigureTask(promiseImpl, methods, slop, args, constructor, null),
                    3
                )
            }
        }
    }
}
