/*
 * Runs one of many deferred actions, picked by the integer kind given at construction, on a target
 * object and a payload. Each instance is built with a kind and two objects, is typically posted to
 * a handler or executor, and does its work when run is called. The run method casts target and
 * payload to the types its branch expects, so the kind and the objects must match. Some branches
 * create further instances; kind 12, for example, posts a kind 13 instance to another handler. Any
 * kind outside 0 to 28 is treated as a wait on a future whose result goes to a ResultReceiver.
 */
package R

import analytics.EventAction
import analytics.MetricsListener
import app.dispatch2.PayloadHolder
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.Size
import android.view.Surface
import actions.InfoCallback
import androidx.lifecycle.C_2
import audio.AudioCaps
import audio.AudioEventDispatcher
import audio.AudioSinkImpl
import callbacks.Callback
import checks.Checks
import common.AudioAttrs
import common.MediaFormat
import common.MediaTimeline
import common.MetadataSet
import common.TrackSet
import concurrent.PendingResult
import concurrent.ResultFuture
import core.OutputEvent
import core.SinkHolder
import app.ui.util.ViewConfig
import drm.SessionReference
import events.Event
import fonts.Renderer
import functions.EventConsumer
import futures.ResultCompleter
import gl.GlChecks
import helpers.Slots
import legacy.CompatSession
import listeners.ResultListener
import player.CombinedTimeline
import player.DecoderStats
import app.media.codec.ExoPlayerInstance
import player.PlaybackState
import player.SourceSnapshot
import player.StatsRecord
import player.UpdateRecord
import playlist.Cell
import presenter.Presenter
import processing.SnapshotRequest
import processing.SurfaceOutput
import processing.SurfaceProcessor
import processing.SurfaceReleaseListener
import results.Outcome
import routing.RoutingListener
import session.Action
import session.CameraDevice2
import session.ControllerStub
import session.PlayerListener
import session.PlayerSnapshot
import app.dispatch3.SessionController
import session.SessionCore
import session.SessionResult
import source.PeriodId
import streaming.PlaylistEntry
import streaming.PlaylistSource
import streaming.PlaylistTracker
import text.CueList
import app.util.Logger
import util.Platform
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on [target] with [payload].
 */
class ListenerSet(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Secondary constructor fixes the kind at 26 and stores the session as the target and the
     * runnable as the payload, so run just invokes the runnable.
     */
    constructor(session: SessionCore, controller: SessionController, runnable: Runnable) : this(26, session, runnable)

    /**
     * Each branch casts target and payload to its own types, so an instance built with a kind and
     * objects that don't match throws ClassCastException here, not at construction.
     */
    override fun run() {
        when (this.kind) {
            // Kind 0 delivers the observable's current value to one observer and does nothing when
            // no value has been published yet.
            0 -> {
                val observable = this.target as LiveObservable
                val observer = this.payload as DataObserver
                // The current value comes from d() on the backing liveData cast to C_2; null means
                // nothing has been published.
                val result = (observable.liveData as C_2).d() as ObservedResult?
                if (result != null) {
                    observer.onData(result.value)
                }
            }
            // Kind 1 completes the completer with the current value, or fails it with
            // IllegalStateException when there is none, so the waiting side always gets an
            // outcome.
            1 -> {
                val observable = this.target as LiveObservable
                val completer = this.payload as ResultCompleter
                val result = (observable.liveData as C_2).d() as ObservedResult?
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            // Kind 2 forwards an already-resolved result to the observer held as the key of a map
            // entry; the entry's value is not read.
            2 -> {
                val entry = this.target as Map.Entry<*, *>
                val result = this.payload as ObservedResult
                val key = entry.key as DataObserver
                key.onData(result.value)
            }
            // Kind 3 runs the task and counts down the latch in finally, so a thread waiting on
            // the latch is released even if the task throws.
            3 -> {
                val task = this.target as com.facebook.react.fabric.mounting.DeferredTargetTask
                val latch = this.payload as CountDownLatch
                try {
                    task.run()
                } finally {
                    latch.countDown()
                }
            }
            // Kind 4 applies a playback update to the player only once every pending operation
            // acknowledgement has arrived.
            4 -> {
                val player = this.target as ExoPlayerInstance
                val update = this.payload as UpdateRecord
                // Subtracts the acks this update carries; with 3 pending and an update carrying 2,
                // 1 remains, so only the discontinuity flags below are recorded and the state is
                // not applied yet.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // A discontinuity reported by any intermediate update is remembered, with its
                // reason, until the final update is applied.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newTimeline = (update.playbackState as PlaybackState).timeline
                    // Moving from a non-empty to an empty timeline resets the masking window index
                    // to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // A non-empty new timeline must be a CombinedTimeline; its child timelines
                        // are copied in order into the source snapshots, and checkState requires
                        // both lists to have the same length.
                        val timelines = Arrays.asList(*(newTimeline as CombinedTimeline).timelines)
                        Checks.checkState(timelines.size == player.sourceSnapshots.size)
                        for (index in 0 until timelines.size) {
                            (player.sourceSnapshots[index] as SourceSnapshot).timeline = timelines[index] as MediaTimeline
                        }
                    }
                    // Defaults that are kept when no discontinuity is reported: no window index
                    // and the initial start position.
                    var windowIndex = -1
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        // The discontinuity is dropped when both timelines are empty, or when the
                        // period and the requested position both match the current playback info.
                        val timelinesEmpty = (update.playbackState as PlaybackState).timeline.isEmpty() && player.playbackInfo.timeline.isEmpty()
                        val samePeriod = (update.playbackState as PlaybackState).periodId.equals(player.playbackInfo.periodId)
                        val samePosition = (update.playbackState as PlaybackState).requestedPositionUs == player.playbackInfo.discontinuityStartPositionUs
                        if (timelinesEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            windowIndex = player.currentWindowIndexInternal()
                            // For a content period in a non-empty timeline, the start position is
                            // the requested period position plus the period's offset in its
                            // window; a request of 2,000,000 µs with positionInWindowUs 500,000
                            // gives 2,500,000. Ad periods or an empty timeline use the requested
                            // position unchanged.
                            if (!newTimeline.isEmpty() && !(update.playbackState as PlaybackState).periodId.isAd()) {
                                val state = update.playbackState as PlaybackState
                                val periodId = state.periodId
                                val requestedPositionUs = state.requestedPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                // getPeriod fills the player's shared period object in place,
                                // which is why positionInWindowUs is read from it right after.
                                newTimeline.getPeriod(periodUid, period)
                                discontinuityWindowStartPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityWindowStartPositionUs = (update.playbackState as PlaybackState).requestedPositionUs
                            }
                        }
                    } else {
                        windowIndex = -1
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before updatePlaybackState, so the next batch of updates
                    // starts without the discontinuity that was just applied.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackState(
                        update.playbackState as PlaybackState, 1, positionDiscontinuity,
                        player.pendingDiscontinuityReason, discontinuityWindowStartPositionUs, windowIndex, false
                    )
                }
            }
            // Kinds 5 through 9 each forward one media metrics event to the listener's playback
            // session, using the report method for that event type.
            5 -> {
                val listener = this.target as MetricsListener
                val event = this.payload as TrackChangeEvent
                listener.playbackSession.reportTrackChangeEvent(event)
            }
            6 -> {
                val listener = this.target as MetricsListener
                val event = this.payload as NetworkEvent
                listener.playbackSession.reportNetworkEvent(event)
            }
            7 -> {
                val listener = this.target as MetricsListener
                val event = this.payload as PlaybackErrorEvent
                listener.playbackSession.reportPlaybackErrorEvent(event)
            }
            8 -> {
                val listener = this.target as MetricsListener
                val metrics = this.payload as PlaybackMetrics
                listener.playbackSession.reportPlaybackMetrics(metrics)
            }
            9 -> {
                val listener = this.target as MetricsListener
                val event = this.payload as PlaybackStateEvent
                listener.playbackSession.reportPlaybackStateEvent(event)
            }
            // Kind 10 sends an analytics event for the currently playing period through the
            // player's analytics collector.
            10 -> {
                val dispatcher = this.target as AudioEventDispatcher
                // Synchronizes on the stats before reporting the event.
                synchronized(this.payload as DecoderStats) {}
                val listener = dispatcher.listener
                val description = Platform.description
                val collector = listener.player.analyticsCollector
                // The event time is computed for the playing period the collector tracks, and the
                // cast requires that period to be a PeriodId.
                collector.sendEvent(collector.eventTimeFor(collector.periodTracker.playingPeriod as PeriodId), 1013, EventAction(7))
            }
            // Kind 11 copies the stats record into the player's audio counters through
            // Slots.assign.
            11 -> {
                val dispatcher = this.target as AudioEventDispatcher
                val stats = this.payload as StatsRecord
                val listener = dispatcher.listener
                val description = Platform.description
                Slots.assign(listener.player.audioCounters, stats)
            }
            // Kind 12 reads the current routed device and, when there is one, posts a kind 13
            // instance to the routing listener's handler, so the capability update runs on that
            // handler's thread.
            12 -> {
                val routing = this.target as RoutingListener
                val routedDevice = (this.payload as AudioRouting).routedDevice
                if (routedDevice != null) {
                    (routing.handler as Handler).post(ListenerSet(13, routing, routedDevice))
                }
            }
            // Kind 13 refreshes audio capabilities only when a routing callback is registered and
            // a capabilities receiver exists.
            13 -> {
                val routing = this.target as RoutingListener
                val info = this.payload as AudioDeviceInfo
                if (routing.routingCallback != null) {
                    val receiver = ((routing.owner as SinkHolder).audioSink as AudioSinkImpl).capabilitiesReceiver
                    // The update is skipped when the device equals the one already recorded, so
                    // repeated routing events for the same device trigger no recalculation.
                    if (receiver != null && !info.equals(receiver.routedDevice)) {
                        receiver.routedDevice = info
                        // The new capabilities are derived from the receiver's context and audio
                        // attributes for the new device.
                        receiver.onCapabilitiesChanged(
                            AudioCaps.forDevice(receiver.context as Context, receiver.attributes as AudioAttrs, info)
                        )
                    }
                }
            }
            // Kinds 14 and 15 pass the payload straight to the presenter or the renderer.
            14 -> {
                (this.target as Presenter).onEvent(this.payload as Event)
            }
            15 -> {
                (this.target as Renderer).applyTypeface(this.payload as Typeface)
            }
            // Kind 16 acquires a session for the format only while the manager's prepareCount is
            // non-zero and the reference has not been released; otherwise nothing is acquired or
            // tracked.
            16 -> {
                val reference = this.target as SessionReference
                val format = this.payload as MediaFormat
                val manager = reference.manager
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper: Looper = manager.playbackLooper
                    // The session is acquired on the manager's playback looper, and the reference
                    // is then added to the manager's references.
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false)
                    manager.references.add(reference)
                }
            }
            // Kind 17 forces a refresh of the playlist bundle stored under the entry's URI; that
            // URI must already be a key in playlistBundles for the cast to Cell to succeed.
            17 -> {
                val tracker = this.target as PlaylistTracker
                val entry = this.payload as PlaylistEntry
                val wrapper = tracker.wrapper
                val uri = entry.uri
                ((wrapper.target as PlaylistSource).tracker.playlistBundles[uri] as Cell).refresh(true)
            }
            // Kind 18 delivers one outcome to a single listener.
            18 -> {
                (this.target as ResultListener).onResult(this.payload as Outcome)
            }
            // Kind 19 delivers the outcome to every listener in the holder; a CopyOnWriteArrayList
            // iterator walks a snapshot, so listeners added or removed during delivery do not
            // disturb the loop.
            19 -> {
                val holder = this.target as PayloadHolder
                val outcome = this.payload as Outcome
                val iterator = (holder.listeners as CopyOnWriteArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as ResultListener).onResult(outcome)
                }
            }
            // Kind 20 gets the output's surface, registering a Callback on the processor's
            // executor, adds that surface to the renderer and records the output-to-surface
            // mapping.
            20 -> {
                val processor = this.target as SurfaceProcessor
                val output = this.payload as SurfaceOutput
                val surface = output.getSurface(processor.executor, Callback(1, processor, output))
                processor.renderer.addOutputSurface(surface)
                processor.outputSurfaces.put(output, surface)
            }
            // Kind 21 creates an input surface for a request: it counts the new input, requires
            // the GL thread and an initialized renderer, and wraps the renderer's external texture
            // in a SurfaceTexture.
            21 -> {
                val processor = this.target as SurfaceProcessor
                val request = this.payload as ViewConfig
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                GlChecks.checkThread(renderer.glThread, true)
                GlChecks.checkInitialized(renderer.initialized)
                val textureId = renderer.externalTextureId
                val texture = SurfaceTexture(textureId)
                val resolution: Size = request.resolution
                // The buffer size is set before the Surface is created and handed out, so the
                // producer sees the requested width and height.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val executor = processor.executor
                // The info listener and the release listener both run on the processor's executor;
                // the release listener is given the texture and surface.
                request.setInfoListener(executor, InfoCallback(11, processor, request))
                request.provideSurface(surface, executor, SurfaceReleaseListener(processor, request, texture, surface))
                // Frame-available callbacks go to the processor on its GL handler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            // Kind 22 queues the snapshot request on the processor.
            22 -> {
                val processor = this.target as SurfaceProcessor
                val snapshot = this.payload as SnapshotRequest
                processor.pendingSnapshots.add(snapshot)
            }
            // Kind 23 reads the consumer from the atomic reference at run time, not at
            // construction, and passes it an OutputEvent for the output.
            23 -> {
                val output = this.target as SurfaceOutput
                ((this.payload as AtomicReference<*>).get() as EventConsumer).accept(OutputEvent(output))
            }
            // Kind 24 clears the cell's pending-load flag and then loads the playlist from the
            // URI.
            24 -> {
                val cell = this.target as Cell
                val uri = this.payload as Uri
                cell.loadPending = false
                cell.loadPlaylist(uri)
            }
            // Kind 25 performs the action only while the controller stub has not been released;
            // actions that arrive after release are dropped.
            25 -> {
                val stub = this.target as ControllerStub
                val action = this.payload as Action
                if (!stub.released) {
                    action.perform(stub)
                }
            }
            // Kind 26 only runs the wrapped runnable; the target is not read.
            26 -> {
                val runnable = this.payload as Runnable
                runnable.run()
            }
            // Kind 27 completes the pending result with the session's current state.
            27 -> {
                val session = this.target as SessionCore
                (this.payload as PendingResult).set(session.currentState())
            }
            // Kind 28 installs a new player wrapper: it stores the wrapper, attaches a new
            // PlayerListener, notifies the legacy connection manager, activates the compat
            // session, rebuilds playerInfo and finally applies the available commands.
            28 -> {
                val session = this.target as SessionCore
                val wrapper = this.payload as CameraDevice2
                val legacyStub = session.legacyStub
                session.playerWrapper = wrapper
                val listener = PlayerListener(session, wrapper)
                wrapper.addListener(listener)
                session.playerListener = listener
                try {
                    // A RemoteException from the connection manager is logged and not rethrown, so
                    // the rest of the setup still runs.
                    legacyStub.connectionManager.onPlayerChanged(0, wrapper)
                } catch (e: RemoteException) {
                    Logger.error("MediaSessionImpl", "Exception in using media1 API", e)
                }
                (legacyStub.compatHolder.delegate as CompatSession).session.setActive(true)
                // Each optional field is read only when the wrapper reports the matching command
                // as available; otherwise an empty or default value is used, such as volume 1.0 or
                // device volume 0.
                session.playerInfo = PlayerSnapshot(
                    wrapper.getPlayerError(), 0, wrapper.createSessionPositionInfo(), wrapper.createPositionInfo(),
                    wrapper.createPositionInfo(), 0, wrapper.getPlaybackParameters(), wrapper.getRepeatMode(),
                    wrapper.getShuffleModeEnabled(), wrapper.getVideoSize(), wrapper.getCurrentTimeline(), 0,
                    if (wrapper.isCommandAvailable(18)) wrapper.getPlaylistMetadata() else MetadataSet.EMPTY,
                    if (wrapper.isCommandAvailable(22)) wrapper.getVolume() else 1.0f, 1.0f,
                    if (wrapper.isCommandAvailable(21)) wrapper.getAudioAttributes() else AudioAttrs.DEFAULT, 0,
                    if (wrapper.isCommandAvailable(28)) wrapper.getCurrentCues() else CueList.EMPTY, wrapper.getDeviceInfo(),
                    if (wrapper.isCommandAvailable(23)) wrapper.getDeviceVolume() else 0, wrapper.isDeviceMuted(),
                    wrapper.getPlayWhenReady(), 1, wrapper.getPlaybackSuppressionReason(), wrapper.getPlaybackState(),
                    wrapper.isPlaying(), wrapper.isLoading(), wrapper.getMediaMetadata(), wrapper.getSeekBackIncrement(),
                    wrapper.getSeekForwardIncrement(), wrapper.getMaxSeekToPreviousPosition(),
                    if (wrapper.isCommandAvailable(30)) wrapper.getCurrentTracks() else TrackSet.EMPTY,
                    wrapper.getTrackSelectionParameters()
                )
                // Available commands are handled last, after playerInfo already reflects the new
                // wrapper.
                session.handleAvailableCommands(wrapper.getAvailableCommands())
            }
            else -> {
                // Any other kind waits for the future and sends its result code and extras to the
                // receiver.
                val future: Future<*> = this.target as ResultFuture
                val receiver = this.payload as ResultReceiver
                var result: SessionResult?
                try {
                    // get blocks the running thread until the future completes.
                    result = future.get() as SessionResult?
                    Checks.checkNotNull("SessionResult must not be null", result)
                } catch (e: CancellationException) {
                    Logger.warn("MediaSessionLegacyStub", "Custom command cancelled", e)
                    // Cancellation maps to result code 1, while execution failure and interruption
                    // map to -1, so the receiver gets a reply in each case.
                    result = SessionResult(1)
                } catch (e: ExecutionException) {
                    Logger.warn("MediaSessionLegacyStub", "Custom command failed", e)
                    result = SessionResult(-1)
                } catch (e: InterruptedException) {
                    Logger.warn("MediaSessionLegacyStub", "Custom command failed", e)
                    result = SessionResult(-1)
                }
                receiver.send(result!!.resultCode, result.extras)
            }
        }
    }
}
