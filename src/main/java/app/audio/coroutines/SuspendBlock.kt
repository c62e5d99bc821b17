/*
 * Runs the bodies of many two-argument suspend lambdas through one resumable state machine. The
 * variant fixed at construction picks the body, and the state field records where that body
 * resumes. A caller invokes the block; invoke asks create for a fresh copy carrying the captured
 * values or the lambda's argument, then drives that copy's invokeSuspend. Whenever a callee
 * returns the suspension marker, the body has already stored its next state and returns the marker
 * too. On resumption it re-enters invokeSuspend with the callee's result. The bodies cover
 * interaction collection, host loading, crop and decode jobs, periodic ticks, text input sessions,
 * cursor blinking, and sheet, swipe and elevation animation.
 */
package app.audio.coroutines

import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.view.textclassifier.TextClassifier
import animation.Animator
import animation.MotionSpec
import async.Resumable
import asynclambda.LambdaContinuation
import asyncmarker.SuspendMarker
import base.Empty
import cancel.CancelHandler
import channels.Producer
import channelstreams.ChannelStream
import channelstreams.ChannelStreamOperator
import collectors.ActionBlock
import collectors.ScopedCollector
import collectors.ValueCollector
import com.bumptech.glide.Continuations
import crop.BitmapTools
import crop.CropJob
import crop.CropResult
import crop.DecodeJob
import crop.DecodeResult
import crop.RotatedBitmap
import delivery.DeliveryBlock
import dispatch.BackgroundDispatcher
import errors.UnreachableError
import events.EventSink
import exif.ExifReader
import expo.modules.audio.BaseAudioPlayer
import focus.FocusTarget
import frames.FrameCallback
import gestures.ChangePriority
import gestures.InteractionCollector
import handlers.StateReader
import handlers.TapHandler
import handlers.TextAction
import host.HostController
import interaction.InteractionEvent
import interaction.InteractionFeed
import jobs.Builders
import jobs.Scope
import jobs.SuspendedCall
import jobs.Task
import listeners.Listener
import mainthread.MainDispatcher
import material.ElevationAnimator
import material.Elevations
import material.SwipeBlock
import material.SwipeController
import nodes.CompositionLocals
import outcomes.DeliveryTask
import outcomes.Results
import platforminput.InputConfig
import platforminput.InputEvents
import platforminput.InputServiceNode
import platforminput.LocalValues
import platforminput.SessionLauncher
import platforminput.SessionRequest
import platforminput.SessionScope
import platforminput.ViewTags
import pointer.PointerScope
import refs.Counter
import ripple.RippleNode
import selection.HandleNode
import sheet.SheetState
import snapshots.RecomposeLoop
import snapshots.Snapshots
import snapshots.StateList
import store.Repository
import streams.Collector
import streams.SharedStream
import streams.SharedStreamImpl
import streams.StateStream
import streams.Stream
import streams.Streams
import taps.TapGestures
import textfield.CoreTextNode
import textfield.CursorBlink
import textfield.EventSinkAdapter
import textfield.ImeActionReference
import textfield.InputNode
import textfield.InputSession
import textfield.InputSessions
import textfield.NodeAction
import textfield.NodeCallback
import textfield.SelectionTarget
import textfield.TextChangeNode
import textsession.ActiveSession
import textsession.FrameAction
import toggles.ToggleState

/**
 * Body shared by many suspend lambdas: [variant] selects which one runs and [state] is the
 * point at which it resumes.
 */
class SuspendBlock : LambdaContinuation, Function2<Any?, Any?, Any?> {
  /**
   * Resume point of the running body: 0 on first entry, then the value stored just before a call
   * that may suspend; any value a body does not handle makes it throw IllegalStateException.
   */
  @JvmField var state: Int = 0
  /**
   * Fixed at construction; picks the body in invokeSuspend and the copy rule in create. Any number
   * other than 0 to 28 runs the last body, the one that feeds interactions into a StateList.
   */
  @JvmField val variant: Int
  /**
   * Second captured value, whose type depends on variant: for example a CropJob for 5, a
   * CursorBlink for 14 and a View for 24.
   */
  @JvmField val parseInput: Any?
  @JvmField var callback: Any? = null

  /**
   * Used for variants 28 and 29: the feed goes into parseInput and the other value into callback,
   * the same slots create reads them back from.
   */
  constructor(feed: InteractionFeed, value: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
    this.variant = variant
    parseInput = feed
    callback = value
  }

  /**
   * Always builds variant 19; the classifier may be null, in which case that body returns null
   * without running the function.
   */
  constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Resumable?) : super(2, completion) {
    variant = 19
    callback = classifier
    parseInput = function as LambdaContinuation
  }

  /**
   * General form for variants that capture two values: the first lands in callback, the second in
   * parseInput.
   */
  constructor(value: Any?, argument: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
    this.variant = variant
    callback = value
    parseInput = argument
  }

  /**
   * For variants that capture one value; callback stays null until create fills it with the
   * lambda's argument.
   */
  constructor(argument: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
    this.variant = variant
    parseInput = argument
  }

  /**
   * Each call starts a fresh copy at state 0, so this instance acts only as a template and is not
   * resumed itself. For example, invoking a variant 7 block makes a copy whose callback is the
   * collector p1, runs it until its first suspension and hands back the marker.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val block = create(p1, p2 as Resumable) as SuspendBlock
    return when (variant) {
      // These bodies never finish normally, so the caller always sees a suspension.
      7, 12, 13, 14, 15, 17, 22, 23 -> {
        block.invokeSuspend(Empty.INSTANCE)
        SuspendMarker.COROUTINE_SUSPENDED
      }
      else -> block.invokeSuspend(Empty.INSTANCE)
    }
  }

  /**
   * The first group keeps both captured values; the second puts the lambda's argument into
   * callback, which is how a variant 8 body receives its Producer; 19, 28 and every other number
   * rebuild through their typed constructors, with unknown numbers becoming 29.
   */
  public override fun create(value: Any?, completion: Resumable): Resumable =
      when (variant) {
        0, 1, 2, 3, 4, 11, 12, 13, 14, 15, 16, 21, 23, 24, 25, 26, 27 ->
            SuspendBlock(callback, parseInput, completion, variant)
        5, 6, 7, 8, 9, 10, 17, 18, 20, 22 ->
            SuspendBlock(parseInput, completion, variant).also { it.callback = value }
        19 -> SuspendBlock(callback as TextClassifier?, parseInput as Function2<*, *, *>, completion)
        // Passing the feed and callback back through the first constructor keeps each in the same
        // slot it had in this block.
        28 -> SuspendBlock(parseInput as InteractionFeed, callback, completion, 28)
        else -> SuspendBlock(parseInput as InteractionFeed, callback, completion, 29)
      }

  /**
   * Dispatches on variant, then on state. Each body calls Results.throwOnFailure on entry so a
   * failed resumption rethrows inside the body, and sets state before a call that may suspend so
   * the resumption lands on the matching branch.
   */
  public override fun invokeSuspend(result: Any?): Any? {
    // Read once up front; only variants 11 and 13 use it, to find the frame clock.
    val context = callerContext
    val unit = Empty.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (variant) {
      0 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val interactionState = (callback as InteractionNode).interactionState
            val feed = parseInput as InteractionFeed
            // State is set before the counters exist; after this they live only in the collector,
            // so resumption at state 1 needs nothing but the result check.
            state = 1
            val pressCounter = Counter(0)
            val focusCounter = Counter(0)
            val hoverCounter = Counter(0)
            // Resets pressed, focused and hovered to false before collecting, so flags left from
            // earlier do not carry over; the three counters start at zero and go to the collector
            // together with the state.
            interactionState.setPressed(false)
            interactionState.setFocused(false)
            interactionState.setHovered(false)
            val collected = feed.interactions().collect(
                InteractionCollector(pressCounter, interactionState, focusCounter, hoverCounter, 1), this)
            if (collected === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      1 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val controller = callback as HostController
            val argument = parseInput as String
            state = 1
            // Suspends until the host finishes loading the given string with the flag true; a
            // failed load is rethrown at state 1.
            if (HostController.load(controller, argument, true, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      2 -> {
        val controller = callback as HostController
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val ready = controller.ready
            state = 1
            // Waits for the controller to become ready; the configuration change below is
            // delivered only after that, both on the direct path and after resumption.
            if (ready.await(this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        controller.configurationListener.onConfigurationChanged(parseInput as Configuration)
        return unit
      }
      3 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val scope = callback as PointerScope
            val toggle = parseInput as ToggleState
            // The tap handler wraps the toggle so that taps detected in this pointer scope reach
            // it.
            val onTap = TapHandler(toggle, 1)
            state = 1
            if (TapGestures.detect(scope, null, onTap, this, 7) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      4 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            @Suppress("UNCHECKED_CAST")
            val action = callback as Function2<Any?, Any?, Any?>
            // The repository's current value is read once at start; later changes to the source
            // are not seen by this call of action.
            val snapshot = (parseInput as Repository).source.current().value
            state = 1
            if (action.invoke(snapshot, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      5 -> {
        val job = parseInput as CropJob
        // Yields the exception to deliver as a failed CropResult, while branches that succeed
        // return directly. State 1 is the delivery of an empty result, state 2 the delivery of a
        // failure, and a failure while delivering a failure is not caught.
        val failure: Exception = when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val scope = callback as Scope
            try {
              // When the scope is no longer active nothing is cropped or delivered and the body
              // returns unit.
              if (Builders.isActive(scope)) {
                val uri = job.uri
                // A uri takes priority over an in-memory bitmap; cropUri decodes and crops in one
                // step using both the source and target sizes.
                val cropped = if (uri != null) {
                  BitmapTools.cropUri(job.context, uri, job.cropPoints, job.rotation, job.sourceWidth,
                      job.sourceHeight, job.fixedAspect, job.aspectX, job.aspectY, job.targetWidth,
                      job.targetHeight, job.flipX, job.flipY)
                } else {
                  val bitmap = job.bitmap
                  // With neither uri nor bitmap there is nothing to crop, so an empty CropResult
                  // is delivered and the body ends; a failure reported at state 1 is turned into a
                  // failure delivery.
                  if (bitmap == null) {
                    val outcome = CropResult(null, null, null, 1)
                    state = 1
                    if (CropJob.deliver(job, outcome, this) === suspended) return suspended
                    return unit
                  }
                  BitmapTools.cropBitmap(bitmap, job.cropPoints, job.rotation, job.fixedAspect,
                      job.aspectX, job.aspectY, job.flipX, job.flipY)
                }
                // Only the first element of the crop pair is resized; the whole pair still goes to
                // the delivery block along with the resized bitmap.
                val resized = BitmapTools.resize(cropped.first as Bitmap, job.targetWidth, job.targetHeight, job.resizeMode)
                // Delivery is launched on the background dispatcher and not awaited, so this body
                // returns before the result is handed over.
                Builders.launch(scope, BackgroundDispatcher.INSTANCE, null,
                    DeliveryBlock(job, resized, cropped, null, 1), 2)
              }
              return unit
            } catch (e: Exception) {
              // Any exception from cropping, resizing or launching falls through to the failure
              // delivery below.
              e
            }
          }
          1 -> try {
            Results.throwOnFailure(result)
            return unit
          } catch (e: Exception) {
            e
          }
          2 -> {
            Results.throwOnFailure(result)
            return unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The failed result carries no bitmaps, only the exception.
        val outcome = CropResult(null, null, failure, 1)
        state = 2
        if (CropJob.deliver(job, outcome, this) !== suspended) return unit
        return suspended
      }
      6 -> {
        val job = parseInput as DecodeJob
        val appContext = job.context
        val uri = job.uri
        // Same shape as the crop body: success delivers and returns, while any exception from
        // state 0 or 1 becomes a failure delivered at state 2.
        val failure: Exception = when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val scope = callback as Scope
            try {
              // Activity is checked before and after decoding, so a cancellation during a slow
              // decode drops the bitmap without delivering anything.
              if (!Builders.isActive(scope)) return unit
              val decoded = BitmapTools.decodeSampled(appContext, uri, job.targetWidth, job.targetHeight)
              if (!Builders.isActive(scope)) return unit
              val bitmap = decoded.first as Bitmap
              // A stream that cannot be opened or read leaves the orientation unknown.
              val exif: ExifReader? = try {
                appContext.contentResolver.openInputStream(uri)?.use { ExifReader(it) }
              } catch (e: Throwable) {
                null
              }
              val rotated = if (exif != null) {
                // Orientation 6 gives 90 degrees with no flip, 5 gives 90 with flipX, 7 gives 90
                // with flipY, and 2 or 4 give 0 degrees with only a flip; any unlisted value means
                // no rotation and no flip.
                val orientation = exif.getAttributeInt(1, "Orientation")
                val degrees = when (orientation) {
                  3 -> 180
                  5, 6, 7 -> 90
                  8 -> 270
                  else -> 0
                }
                val flipX = orientation == 2 || orientation == 5
                val flipY = orientation == 4 || orientation == 7
                RotatedBitmap(bitmap, degrees, flipX, flipY)
              } else {
                RotatedBitmap(bitmap, 0, false, false)
              }
              val outcome = DecodeResult(uri, rotated.bitmap as Bitmap, decoded.second, rotated.degrees,
                  rotated.flipX, rotated.flipY, null)
              state = 1
              // Hands the result over on the main dispatcher and waits for that to finish before
              // the body completes.
              val delivered = Builders.withContext(MainDispatcher.dispatcher, DeliveryTask(job, outcome, null, 7), this)
              if (delivered === suspended) return suspended
              return unit
            } catch (e: Exception) {
              e
            }
          }
          1 -> try {
            Results.throwOnFailure(result)
            return unit
          } catch (e: Exception) {
            e
          }
          2 -> {
            Results.throwOnFailure(result)
            return unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The failure result keeps the uri but has no bitmap, zero for both numbers and no flips.
        val outcome = DecodeResult(uri, null, 0, 0, false, false, failure)
        state = 2
        val delivered = Builders.withContext(MainDispatcher.dispatcher, DeliveryTask(job, outcome, null, 7), this)
        if (delivered !== suspended) return unit
        return suspended
      }
      7 -> {
        val collector: Collector
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            collector = callback as Collector
            // Stored back into callback before each suspension so the collector is available again
            // on resumption.
            callback = collector
            state = 1
            // State 0 emits once straight away, so the collector gets a first tick before any
            // wait.
            if (collector.emit(unit, this) === suspended) return suspended
          }
          1 -> {
            collector = callback as Collector
            Results.throwOnFailure(result)
          }
          // Resuming after a wait must emit the tick that wait was for before re-entering the
          // loop, which begins with the next wait.
          2 -> {
            collector = callback as Collector
            Results.throwOnFailure(result)
            callback = collector
            state = 1
            if (collector.emit(unit, this) === suspended) return suspended
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Emits a tick after every wait of the player's update interval, forever.
        while (true) {
          // The interval is read on every pass, so a change to Z_2 applies from the next wait on.
          val interval = (parseInput as BaseAudioPlayer).Z_2.toLong()
          callback = collector
          state = 2
          if (Builders.delay(interval, this) === suspended) return suspended
          callback = collector
          state = 1
          if (collector.emit(unit, this) === suspended) return suspended
        }
      }
      8 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val producer = callback as Producer
            val stream = parseInput as ChannelStream
            state = 1
            // Runs until the channel stream has sent all its values into the producer.
            if (stream.collectTo(producer, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      9 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val collector = callback as Collector
            val operator = parseInput as ChannelStreamOperator
            state = 1
            // Delegates collection to the operator; resumption only checks the result.
            if (operator.flowCollect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      10 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            // callback holds the lambda's argument, set by create, so this emits exactly that one
            // value into the collector held in parseInput.
            val value = callback
            val collector = parseInput as Collector
            state = 1
            if (collector.emit(value, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      11 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val frameAction = FrameAction(28)
            state = 1
            // Waits one frame on the context's frame clock before reading the changes stream.
            if (Snapshots.frameClock(context).awaitFrame(FrameCallback(2, frameAction), this) === suspended) {
              return suspended
            }
          }
          1 -> Results.throwOnFailure(result)
          2 -> {
            Results.throwOnFailure(result)
            throw UnreachableError(0)
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // No changes stream means nothing to watch, and the body ends with unit.
        val changes = (callback as TextChangeNode).changes() ?: return unit
        val target = parseInput as SelectionTarget
        val collector = ValueCollector(2, target)
        state = 2
        // Shared collection does not complete normally, so its return is ignored and the marker
        // returned; resumption at state 2 throws UnreachableError.
        SharedStreamImpl.collectShared(changes as SharedStreamImpl, collector, this)
        return suspended
      }
      12 -> {
        if (state != 0) {
          if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          Results.throwOnFailure(result)
          throw UnreachableError(0)
        }
        Results.throwOnFailure(result)
        val session = callback as InputSession
        val sink = parseInput as EventSink
        val adapter = EventSinkAdapter(sink)
        state = 1
        // The body returns the marker whatever startInput returned; a normal resumption at state 1
        // ends in UnreachableError.
        session.startInput(adapter, this)
        return suspended
      }
      13 -> {
        // State 2 is the resumption after collection; any other state runs the frame wait and then
        // collection.
        if (state != 2) {
          when (state) {
            0 -> {
              Results.throwOnFailure(result)
              val frameAction = FrameAction(28)
              state = 1
              if (Snapshots.frameClock(context).awaitFrame(FrameCallback(2, frameAction), this) === suspended) {
                return suspended
              }
            }
            1 -> Results.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          val stream: Stream = callback as SharedStream
          val sink = parseInput as EventSink
          val collector = ValueCollector(3, sink)
          state = 2
          if (stream.collect(collector, this) === suspended) return suspended
        } else {
          Results.throwOnFailure(result)
        }
        // Reached when collection returns or resumes without failure, which this body treats as
        // impossible.
        throw UnreachableError(0)
      }
      14 -> {
        // State 3 is the resumption after a wait with the cursor shown, 4 after a wait with it
        // hidden; entry keeps the state on entry because state is overwritten below.
        val blink = parseInput as CursorBlink
        val alpha = blink.alpha
        val entry = state
        when (entry) {
          0 -> {
            Results.throwOnFailure(result)
            // A previous blink task is cancelled and joined first, so it has stopped before this
            // body starts setting alpha.
            val previous = callback as Task?
            if (previous != null) {
              state = 1
              if (Builders.cancelAndJoin(previous, this) === suspended) return suspended
            }
          }
          1 -> Results.throwOnFailure(result)
          2, 3, 4 -> {}
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
          when (entry) {
            0, 1 -> {
              alpha.set(1.0f)
              // Without blinking the cursor stays shown and the body only waits for cancellation.
              if (!blink.blinking) {
                state = 2
                Builders.awaitCancellation(this)
                return suspended
              }
              state = 3
              if (Builders.delay(500L, this) === suspended) return suspended
            }
            2 -> {
              Results.throwOnFailure(result)
              throw UnreachableError(0)
            }
            // Resuming after a shown wait falls straight into the loop, which hides the cursor.
            3 -> Results.throwOnFailure(result)
            else -> {
              // Resuming after a hidden wait shows the cursor again: for example, entry 4 sets
              // alpha to 1, waits 500 ms at state 3, then the loop hides it.
              Results.throwOnFailure(result)
              alpha.set(1.0f)
              state = 3
              if (Builders.delay(500L, this) === suspended) return suspended
            }
          }
          // Toggles the cursor between hidden and shown every 500 ms.
          while (true) {
            alpha.set(0.0f)
            state = 4
            if (Builders.delay(500L, this) === suspended) return suspended
            alpha.set(1.0f)
            state = 3
            if (Builders.delay(500L, this) === suspended) return suspended
          }
        } catch (e: Throwable) {
          // Any exit, including cancellation, leaves the cursor hidden before the exception
          // continues.
          alpha.set(0.0f)
          throw e
        }
      }
      15 -> {
        if (state != 0) {
          if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          Results.throwOnFailure(result)
          throw UnreachableError(0)
        }
        Results.throwOnFailure(result)
        val node = callback as InputNode
        val focusTarget = parseInput as FocusTarget
        state = 1
        // The marker is returned whatever establish returned; a normal resumption at state 1
        // throws UnreachableError.
        SessionLauncher.establish(node, focusTarget, this)
        return suspended
      }
      16 -> {
        val node = parseInput as CoreTextNode
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            // Ordinals other than 17, 18 and 19 do nothing and the body returns unit; each of the
            // three stores its own state, but all resume the same way.
            when ((callback as TextAction).ordinal) {
              17 -> {
                val selection = node.selection
                state = 1
                // A suspended copy, cut or paste returns the marker, so this body resumes later.
                if (selection.copy(false, this) === suspended) return suspended
              }
              18 -> {
                val selection = node.selection
                state = 3
                if (selection.cut(this) === suspended) return suspended
              }
              19 -> {
                val selection = node.selection
                state = 2
                if (selection.paste(this) === suspended) return suspended
              }
            }
          }
          1, 2, 3 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      17 -> {
        val node = parseInput as CoreTextNode
        if (state != 0) {
          if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          Results.throwOnFailure(result)
          throw UnreachableError(0)
        }
        Results.throwOnFailure(result)
        val scope = callback as SessionScope
        val session = node.session
        val layoutState = node.layoutState
        // Keyboard options become IME settings, using the node's single-line flag.
        val settings = node.keyboardOptions.toImeSettings(node.singleLine)
        // A bound reference to the node's IME action handler, built from its name and signature
        // strings.
        val onImeAction = ImeActionReference(1, node, CoreTextNode::class.java, "onImeActionPerformed",
            "onImeActionPerformed-KlQnJC8(I)Z", 8, 0)
        val onChange = NodeCallback(node, 12)
        val events = node.events
        val config = CompositionLocals.currentValueOf(node, LocalValues.inputConfig) as InputConfig
        val onLayout = NodeAction(node, 8)
        state = 1
        // The session's return is ignored; only a failure can end this body, since a normal
        // resumption at state 1 throws UnreachableError.
        InputSessions.run(scope, session, layoutState, settings, onImeAction, onChange, events, config, onLayout, this)
        return suspended
      }
      18 -> {
        val handles = parseInput as HandleNode
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val scope = callback as Scope
            // The stream re-reads the handle state as it changes; the collector receives both the
            // node and the scope.
            val stream = Snapshots.snapshotStream(StateReader(20, handles))
            val collector = ScopedCollector(8, handles, scope)
            state = 1
            if (stream.collect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      19 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val classifier = callback as TextClassifier?
            if (classifier != null) {
              @Suppress("UNCHECKED_CAST")
              val block = parseInput as Function2<Any?, Any?, Any?>
              state = 1
              // The function's result is returned as is, value or marker; on resumption at state 1
              // the value passed in becomes the body's result.
              return block.invoke(classifier, this)
            }
            // A null classifier gives a null result without calling the function.
            return null
          }
          1 -> {
            Results.throwOnFailure(result)
            return result
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      20 -> {
        val node = parseInput as RippleNode
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val scope = callback as Scope
            val stream = node.interactionSource.interactions()
            val collector = ScopedCollector(10, node, scope)
            state = 1
            if (stream.collect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      21 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            // Animates the sheet offset to 0.0 with the captured spec.
            val animator = (callback as SheetState).offset as Animator
            val target = 0.0f
            val spec = parseInput as MotionSpec
            state = 1
            if (Animator.animateTo(animator, target, spec, null, this, 12) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      22 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val request = callback as SessionRequest
            val node = parseInput as InputServiceNode
            callback = request
            state = 1
            // Builds a cancellable call on the intercepted continuation. Before its result is
            // read, the service is started, a new ActiveSession is stored in the holder, and a
            // cancel handler holding the request and node is registered.
            val call = SuspendedCall(1, Continuations.intercepted(this))
            call.initCancellability()
            val holder = node.holder
            val service = holder.service
            service.start()
            val session = ActiveSession(holder, service)
            holder.activeSession.set(session)
            call.invokeOnCancellation(CancelHandler(11, request, node))
            // A result that does not suspend, like a normal resumption, ends in UnreachableError.
            if (call.getResult() === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw UnreachableError(0)
      }
      23 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val stream: Stream = callback as StateStream
            val events = parseInput as InputEvents
            val collector = ValueCollector(6, events)
            state = 1
            // The throw below covers collection returning or resuming without failure.
            if (stream.collect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw UnreachableError(0)
      }
      24 -> {
        val loop = callback as RecomposeLoop
        val view = parseInput as View
        if (state != 0 && state != 1) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // At state 1 the result is checked inside the try, so a failed resumption still releases
        // the tag slot.
        if (state == 0) Results.throwOnFailure(result)
        try {
          if (state == 0) {
            state = 1
            // Collects the loop's changes with the action block until the stream ends or fails.
            val collected = Streams.collectLatest(loop.changes, ActionBlock(2, null, 5), this)
            if (collected === suspended) return suspended
          } else {
            Results.throwOnFailure(result)
          }
        } catch (e: Throwable) {
          // Releases the view's tag slot only while it still points at this loop.
          if (ViewTags.ownerOf(view) === loop) {
            view.setTag(2131361890, null)
          }
          throw e
        }
        // Normal completion releases the slot under the same ownership check as the failure path.
        if (ViewTags.ownerOf(view) === loop) {
          view.setTag(2131361890, null)
        }
        return unit
      }
      25 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val swipe = callback as SwipeController
            val spec = parseInput as MotionSpec
            state = 1
            val current = swipe.currentValue
            val outcome: Any?
            // Only animates when the offset is not already at the anchor of the current value.
            if ((current.get() != 0 ||
                    SwipeController.snap((swipe.anchors.offset.getValue() as Number).toFloat()) !=
                        SwipeController.snap(swipe.closedAnchor)) &&
                (current.get() != 1 ||
                    SwipeController.snap((swipe.anchors.offset.getValue() as Number).toFloat()) !=
                        SwipeController.snap(swipe.openAnchor))) {
              // The target is the closed anchor's position when current is 0, else the open
              // anchor's; a current value other than 0 or 1 makes both clauses true, so it always
              // animates toward the open anchor.
              val target = if (current.get() == 0) swipe.positionOf(swipe.closedAnchor) else swipe.positionOf(swipe.openAnchor)
              // Runs the swipe block under the controller's mutex at PreventUserInput priority; a
              // result that does not suspend collapses to unit.
              val mutated = swipe.mutex.mutate(ChangePriority.PreventUserInput, SwipeBlock(swipe, target, spec, null, 0), this)
              outcome = if (mutated !== suspended) unit else mutated
            } else {
              outcome = unit
            }
            if (outcome === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      26 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val animator = callback as ElevationAnimator
            val targets = parseInput as Elevations
            val defaultElevation = targets.defaultElevation
            val pressedElevation = targets.pressedElevation
            val hoveredElevation = targets.hoveredElevation
            val focusedElevation = targets.focusedElevation
            state = 1
            // All four targets are stored before applyTargets runs, so it sees the complete new
            // set.
            animator.defaultElevation = defaultElevation
            animator.pressedElevation = pressedElevation
            animator.hoveredElevation = hoveredElevation
            animator.focusedElevation = focusedElevation
            val applied = animator.applyTargets(this)
            if (applied === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      27 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val animator = callback as ElevationAnimator
            val event = parseInput as InteractionEvent
            state = 1
            // Animates toward the elevation that matches this one event.
            if (animator.animateElevation(event, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      28 -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val stream = (parseInput as InteractionFeed).interactions()
            val listener = callback as Listener
            val collector = ValueCollector(7, listener)
            state = 1
            // Feeds each interaction to the listener until the stream ends.
            if (stream.collect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
      else -> {
        when (state) {
          0 -> {
            Results.throwOnFailure(result)
            val stream = (parseInput as InteractionFeed).interactions()
            val list = callback as StateList
            val collector = ValueCollector(8, list)
            state = 1
            // Feeds each interaction into the state list until the stream ends.
            if (stream.collect(collector, this) === suspended) return suspended
          }
          1 -> Results.throwOnFailure(result)
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
      }
    }
  }
}
