/*
 * Sends many unrelated callback interfaces through one class. The integer kind, fixed when the
 * object is built, picks which branch of each interface method runs. target holds the object that
 * branch casts to and acts on. Each branch assumes target has the type it expects, so pairing a
 * kind with the wrong target throws ClassCastException the first time that method runs. The
 * secondary constructors fix kind to 22, 23 or 24 and keep only the stats, load data or value as
 * target, for invoke to hand to an analytics listener.
 */
package app.media.callbacks

import analytics.AnalyticsCollector
import analytics.AnalyticsListener

import android.os.SystemClock

import animated.AnimatedDecoder

import animation.BackendProvider

import bodies.FunctionBody

import camera.CameraEvent
import camera.CameraSession
import camera.CaptureException
import camera.EventListener
import camera.ImageProcessor
import camera.OrientationMonitor

import camerabase.CameraRepository
import camerabase.FetchTask
import camerabase.Fetcher
import camerabase.ImageAvailableListener
import camerabase.ImageReader

import captions.CaptionUtil

import capture.CaptureError
import capture.CaptureRequest

import collections.CollectionOps

import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl

import completers.CallbackToFuture

import concurrent.Completer
import concurrent.CompleterResolver

import container.ListenerEvent
import container.PacketBuffer
import container.TimedDataConsumer

import converters.TypeConverters

import coroutines.Completable

import decoding.ImageDecoder

import encoding.CueEncoder

import entries.NamedEntry

import events.EventSink

import exoplayer.BoundCall
import exoplayer.DecoderStats
import exoplayer.PlaybackState

import extractor.CaptionReader

import flash.ScreenFlashWrapper

import functions.AsyncFunction

import futures.PendingResult

import handles.Handle

import images.DecodedImage
import images.EncodedImage
import images.ImageQuality

import immediate.ImmediateFuture

import java.io.IOException

import logging.Logger

import markers.Done

import memory.PooledBuffer

import options.DecodeOptions

import payloads.Payload

import pipeline.CueSink
import pipeline.Lists
import pipeline.Pipeline
import pipeline.Task

import player.PlayerInfo
import player.PlayerListener

import references.BufferRef

import reflection.PropertyInfo

import shared.SharedState

import snapshots.SnapshotGlobals

import source.LoadData
import source.LoadInfo

import subtitles.Sample
import subtitles.SubtitleWriter
import subtitles.TimedCues

import app.util.DispatchRunnable

import tracking.ProgressTracker

import transfer.ProgressCallback

import transform.Combiner

import types.ArgType

import util.ValueConsumer

/**
 * kind is not checked here. In each method, a kind without its own branch falls into that method's
 * else branch.
 */
class DispatchAdapter(
    val kind: Int,
    val target: Any,
) : ProgressCallback,
    CompleterResolver,
    EventListener,
    ImageAvailableListener,
    ListenerEvent,
    Combiner,
    ImageDecoder,
    Handle,
    TimedDataConsumer,
    ValueConsumer,
    Task {
    /**
     * Kind 22 keeps only the stats as target; invoke later passes them to onDecoderStats. The
     * collector is not stored.
     */
    constructor(collector: AnalyticsCollector, stats: DecoderStats) : this(22, stats)

    /**
     * Kind 23 keeps only loadData as target, which invoke passes to onLoadData.
     */
    constructor(
        collector: AnalyticsCollector,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        canceled: Boolean,
    ) : this(23, loadData)

    /**
     * Kind 24 keeps value as target. invoke has no case of its own for 24, so it takes the else
     * branch.
     */
    constructor(collector: AnalyticsCollector, value: Any, time: Long) : this(24, value)

    override fun onProgress(
        current: Long,
        total: Long,
        finished: Boolean,
    ) {
        // listener may be null, and the safe call then drops the update without error.
        val progressConsumer = (target as ProgressTracker).listener
        progressConsumer?.onProgress(current, total, finished)
    }

    /**
     * Kind 8 stores each cue batch as an encoded sample and writes it at once only if it does not
     * end before the seek point. Any other kind forwards the cues unchanged to a CueSink.
     */
    override fun accept(value: Any?) {
        when (kind) {
            8 -> {
                val writer = target as SubtitleWriter
                val itemInfo = value as TimedCues
                // The sample is keyed by the batch start time, and its payload encodes the cues
                // together with their duration.
                val chunk = Sample(itemInfo.startTimeUs, CueEncoder.encode(itemInfo.cues, itemInfo.durationUs))
                // Every sample stays in writer.samples, even when it is not written now.
                writer.samples.add(chunk)
                val seekTimeUs = writer.seekTimeUs
                // The sentinel marks an unset seek position.
                if (seekTimeUs == -9223372036854775807L || itemInfo.endTimeUs >= seekTimeUs) {
                    // Example: with seekTimeUs at 5_000_000, a batch ending at 4_000_000 is only
                    // stored. A batch ending at 5_000_000 or later is also written.
                    writer.writeSample(chunk)
                }
            }
            else -> {
                (target as CueSink).outputCues(value as TimedCues)
            }
        }
    }

    override fun combine(
        value: Any?,
        items: Any?,
    ): Any {
        val pipeline = target as Pipeline
        val list = items as List<*>
        // Binds value and the pipeline's scheduler into a BoundCall of kind 6 and maps it over
        // each element of items. items must be a List, or the cast throws.
        return Lists.mapAll(BoundCall(6, pipeline.scheduler, value), list)
    }

    override fun onTimeUpdate(
        time: Long,
        buffer: PacketBuffer,
    ) {
        // Kind 27 uses CaptionUtil.consume and every other kind uses consumeRaw. Both write into
        // the same reader outputs.
        when (kind) {
            27 -> CaptionUtil.consume(time, buffer, (target as CaptionReader).outputs)
            else -> CaptionUtil.consumeRaw(time, buffer, (target as CaptionReader).outputs)
        }
    }

    override fun onEvent(event: CameraEvent) {
        (target as EventSink).onEvent(event)
    }

    fun applyTransform() {
        val transform = target as Function2<*, *, *>
        // The read of observers, the update and the write-back all happen under one lock, so two
        // callers holding that lock cannot interleave between reading and assigning.
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.observers = CollectionOps.update(SnapshotGlobals.observers, transform)
        }
    }

    fun applyPending() {
        when (kind) {
            // Kind 1 only completes the Completable with Done.INSTANCE.
            1 -> (target as Completable).complete(Done.INSTANCE)
            else -> {
                val wrapper = target as ScreenFlashWrapper
                synchronized(wrapper.lock) {
                    // A missing pending listener is only logged. completePending still runs,
                    // inside the wrapper's lock.
                    if (wrapper.pendingListener == null) {
                        Logger.warn("ScreenFlashWrapper", "apply: pendingListener is null!")
                    }
                    wrapper.completePending()
                }
            }
        }
    }

    /**
     * Registers an async function named after the property in the SharedState function map and
     * returns a NamedEntry for it. A repeated name throws before the map is changed.
     */
    fun defineAsyncFunction(property: PropertyInfo): Any {
        val builder = target as SharedState
        val fnName = property.name
        @Suppress("UNCHECKED_CAST")
        val functions = builder.functions as LinkedHashMap<String, Any?>
        if (functions.containsKey(fnName)) {
            throw IllegalArgumentException(
                "AsyncFunction '$fnName' is already declared on view '${builder.subject as String}'. " +
                    "Each function name must be unique within a view.",
            )
        }
        // The function takes exactly one argument, converted with the builder's converter. Its
        // body is a kind 1 FunctionBody carrying the same name.
        functions[fnName] =
            AsyncFunction(
                fnName,
                arrayOf(
                    ArgType(builder.converter as TypeConverters, null),
                ),
                FunctionBody(1, fnName, null),
            )
        return NamedEntry(property.name, 1)
    }

    /**
     * Each kind maps to one listener callback, with target as the payload. For kind 19, only the
     * parameters of the playback state's info are passed.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            18 -> (value as PlayerListener).onPayload(target as Payload)
            19 -> (value as PlayerListener).onParametersChanged((target as PlaybackState).info.parameters)
            20 -> (value as PlayerListener).onInfoChanged(target as PlayerInfo)
            22 -> (value as AnalyticsListener).onDecoderStats(target as DecoderStats)
            23 -> (value as AnalyticsListener).onLoadData(target as LoadData)
            else -> value as AnalyticsListener
        }
    }

    /**
     * Returns a label string and hands the completer on rather than completing it here. Kind 5
     * hands it to the listener added after shutdown, kind 14 stores it on the repository, and
     * other kinds pass it to a FetchTask.
     */
    override fun dispatchTask(completer: Completer): Any {
        when (kind) {
            5 -> {
                val outerThis = target as CameraSession
                // The device manager shuts down first. The orientation monitor is reset only if it
                // was already initialized, so shutdown never creates it just to disable it.
                outerThis.deviceManager.shutdown()
                if (outerThis.orientationDetector.isInitialized()) {
                    val monitor = outerThis.orientationDetector.getValue() as OrientationMonitor
                    // Disabling the listener, dropping callbacks and resetting lastRotation to -1
                    // all happen under the monitor's lock.
                    synchronized(monitor.lock) {
                        monitor.listener.disable()
                        monitor.callbacks.clear()
                        monitor.lastRotation = -1
                    }
                }
                val repository = outerThis.repository
                val lock: Any = repository.lock
                synchronized(lock) {
                    // With no cameras, the existing deinit future is returned, or an already
                    // completed future if there is none.
                    if (repository.cameras.isEmpty()) {
                        repository.deinitFuture ?: ImmediateFuture.COMPLETED
                    } else {
                        val existingFuture = repository.deinitFuture
                        // Only one deinit future exists at a time. An existing one is reused;
                        // otherwise a new one is created through a kind 14 adapter on the
                        // repository and stored.
                        val orNull: PendingResult =
                            existingFuture ?: CallbackToFuture.create(DispatchAdapter(14, repository)).also {
                                repository.deinitFuture = it
                            }
                        // Cameras move to releasingCameras before their release starts. Each
                        // release future gets a kind 27 DispatchRunnable bound to the repository
                        // and that camera.
                        repository.releasingCameras.addAll(repository.cameras.values)
                        for (cameraInternal in repository.cameras.values) {
                            cameraInternal.release().addListener(
                                DispatchRunnable(27, repository, cameraInternal),
                                com.bumptech.glide.e_2.o(),
                            )
                        }
                        // The map is cleared while the lock is still held, so later calls see no
                        // cameras and take the empty branch.
                        repository.cameras.clear()
                        orNull
                    }
                }.addListener(DispatchRunnable(8, outerThis, completer), outerThis.executor)
                return "CameraX shutdownInternal"
            }
            14 -> {
                synchronized(
                    (target as CameraRepository).lock,
                ) {
                    // Kind 14 is the adapter passed to CallbackToFuture.create above. It only
                    // stores the completer, under the repository lock.
                    target.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            else -> {
                val inner = target as Fetcher
                val executor = com.bumptech.glide.e_2.H()
                executor.execute(FetchTask(1, inner, completer))
                // The label carries the uptime at dispatch, so labels from repeated fetches of one
                // Fetcher can be told apart by time.
                val uptimeMillis = SystemClock.uptimeMillis()
                return "$inner [fetch@$uptimeMillis]"
            }
        }
    }

    override fun onImageAvailable(reader: ImageReader) {
        when (kind) {
            7 -> {
                // Kind 7 counts the image as pending under the processor's lock before processing
                // it, so the count already includes it while processImage runs.
                val processor = target as ImageProcessor
                synchronized(processor.lock) {
                    processor.pendingCount++
                }
                processor.processImage(reader)
            }
            else -> {
                // Other kinds read the latest image. A null image and an IllegalStateException
                // from the reader both become a CaptureError for the current request. Nothing is
                // reported when there is no current request.
                val captureNode = target as SharedState
                try {
                    val img = reader.acquireLatestImage()
                    Logger.debug(
                        "CaptureNode",
                        "OnImageAvailableListener: mCurrentRequest ID = ${(captureNode.subject as CaptureRequest?)?.requestId}, image.isNull = ${img == null}",
                    )
                    if (img != null) {
                        captureNode.onImage(img)
                    } else {
                        val cmd = captureNode.subject as CaptureRequest?
                        if (cmd != null) {
                            val errorInfo =
                                CaptureException(
                                    2,
                                    "Failed to acquire latest image",
                                    null,
                                )
                            captureNode.onError(CaptureError(cmd.requestId, errorInfo))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val cmd = captureNode.subject as CaptureRequest?
                    if (cmd != null) {
                        val errorInfo =
                            CaptureException(
                                2,
                                "Failed to acquire latest image",
                                e,
                            )
                        captureNode.onError(CaptureError(cmd.requestId, errorInfo))
                    }
                }
            }
        }
    }

    override fun decodeAnimated(
        encodedImage: EncodedImage,
        length: Int,
        quality: ImageQuality,
        options: DecodeOptions,
    ): DecodedImage {
        // Builds the factory's AnimatedDecoder on first use, caches it on the factory for later
        // calls, then decodes the encoded bytes as a GIF.
        val factory = target as AnimatedFactoryV2Impl
        if (factory.e == null) {
            val backendProvider = BackendProvider(factory)
            factory.e = AnimatedDecoder(backendProvider, factory.a, factory.k)
        }
        val adapterFactory = factory.e!!
        val config = options.bitmapConfig
        // Without GIF support the call throws before any buffer reference is cloned, so nothing is
        // left to close.
        if (AnimatedDecoder.gifSupport == null) {
            throw UnsupportedOperationException(
                "To encode animated gif please add the dependency to the animated-gif module",
            )
        }
        // cloneOrNull gives a separate reference to the image buffer, and the !! throws if none
        // could be taken.
        val pooledStream = BufferRef.cloneOrNull(encodedImage.bufferRef)!!
        return try {
            val pooledByteBuffer = pooledStream.get() as PooledBuffer
            val gifImage =
                if (pooledByteBuffer.byteBuffer() != null) {
                    GifImage.a(pooledByteBuffer.byteBuffer(), options)
                } else {
                    GifImage.b(pooledByteBuffer.nativePtr(), pooledByteBuffer.size(), options)
                }
            AnimatedDecoder.decode(encodedImage.source, options, gifImage)
        } finally {
            // The cloned reference is closed whether decoding succeeds or throws.
            pooledStream.close()
        }
    }
}
