/*
 * Runs one of eight short suspendable jobs behind a single two-argument function object, and
 * caseId picks which job runs. The jobs cancel a pending focus request after a delay, emit timer
 * start and cancel events to a flow, run an animation, notify a timeout listener before a zoom
 * dispatch, apply a selection computed by a model runner, or run a text classification. invoke
 * calls create to build a fresh instance with the same captured values and the new completion,
 * then drives that instance with invokeSuspend. invokeSuspend is a resumable state machine:
 * resumeLabel records the suspension point reached, and firstArg is reused to hold any value that
 * must survive until the job resumes.
 */
package app.bridge

import android.util.Log
import android.view.textclassifier.TextClassifier
import app.animation.MotionAnimator
import app.camera.CameraException
import app.config.defaults.CameraController
import app.coroutines.CaptureRequestFlow
import app.coroutines.CoroutineBuilders
import app.coroutines.JobHandle
import app.image.CoroutineUtils
import app.interaction.CaptureFlowLambda
import app.interaction.TimerCancel
import app.interaction.TimerValue
import app.interaction.TimerWrapper
import app.logging.AppLog
import app.motion.CameraTransform
import app.motion.MotionLambda
import app.motion.ScopeHolder
import app.ranges.PackedLongUtils
import app.session.SessionConfig
import app.session.ZoomCallback
import app.state.ComposeState
import app.units.TimeoutValue
import app.zoom.ZoomHolder
import indicator.ModelRunner
import indicator.ModelRunnerLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutineimpl.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda shared by several call sites; [caseId] selects which body runs and
 * [delayMs], [firstArg], [secondArg] and [thirdArg] hold the values it captured.
 */
class FocusTimeoutCoroutine private constructor(
    completion: Continuation<Any?>?,
    val caseId: Int,
    val delayMs: Long,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Suspension point reached so far, and 0 before the first run. Each body sets it just before a
     * suspending call, so the next invokeSuspend, made after the callee resumes, skips the work
     * already done. A label that a body does not expect raises IllegalStateException.
     */
    var resumeLabel: Int = 0

    /**
     * Builds the caseId 0 instance, which keeps the focus object, the device and the request flow
     * in the three argument slots.
     */
    constructor(
        delayMs: Long,
        firstArg: DeviceFocus,
        secondArg: CameraDevice2,
        thirdArg: CaptureRequestFlow,
        completion: Continuation<Any?>?
    ) : this(
        completion, 0, delayMs, firstArg, secondArg, thirdArg
    )

    /**
     * Shared constructor for caseIds 1, 2, 3 and 6. firstArg starts null and is filled later,
     * either by create for caseId 2 or by invokeSuspend to carry a value across a suspension.
     */
    constructor(secondArg: Any?, delayMs: Long, thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) : this(
        completion, caseId, delayMs, null, secondArg, thirdArg
    )

    /**
     * Builds the caseId 7 instance, which both when blocks handle in their else branch. firstArg
     * is left null here, and create later sets it to the value passed to invoke, which that branch
     * reads as a TextClassifier.
     */
    constructor(delayMs: Long, thirdArg: CharSequence?, secondArg: ModelRunner, completion: Continuation<Any?>?) : this(
        completion, 7, delayMs, null, secondArg, thirdArg
    )

    /**
     * Builds the caseId 4 instance, with the session config, zoom holder and callback in order.
     */
    constructor(
        firstArg: SessionConfig,
        delayMs: Long,
        secondArg: ZoomHolder,
        thirdArg: ZoomCallback,
        completion: Continuation<Any?>?
    ) : this(
        completion, 4, delayMs, firstArg, secondArg, thirdArg
    )

    /**
     * Builds the caseId 5 instance. Here delayMs is treated as a packed selection value rather
     * than a duration.
     */
    constructor(
        firstArg: ModelRunner,
        secondArg: CharSequence,
        delayMs: Long,
        thirdArg: CameraController,
        completion: Continuation<Any?>?
    ) : this(
        completion, 5, delayMs, firstArg, secondArg, thirdArg
    )

    /**
     * Does not run the receiver itself: create copies the captured values into a new instance
     * whose completion is p2, and that copy starts at resumeLabel 0 with a successful Unit result.
     * The call returns COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FocusTimeoutCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Rebuilds the lambda for its caseId by casting each captured slot back to the type that case
     * expects, so a slot holding another type fails with ClassCastException. Only caseId 2 and the
     * else branch use value: they store it in the copy's firstArg because their bodies read
     * firstArg on the first run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseId) {
            0 -> {
                val focus = firstArg as DeviceFocus
                val device = secondArg as CameraDevice2
                val requestFlow = thirdArg as CaptureRequestFlow
                return FocusTimeoutCoroutine(delayMs, focus, device, requestFlow, completion as Continuation<Any?>)
            }
            1 -> {
                val job = secondArg as JobHandle
                val source = thirdArg as CaptureFlowLambda
                return FocusTimeoutCoroutine(job, delayMs, source, completion as Continuation<Any?>, 1)
            }
            2 -> {
                val transform = secondArg as CameraTransform
                val ref = thirdArg as kotlin.jvm.internal.Ref.FloatRef
                val coroutine = FocusTimeoutCoroutine(transform, delayMs, ref, completion as Continuation<Any?>, 2)
                coroutine.firstArg = value
                return coroutine
            }
            3 -> {
                val state = secondArg as ComposeState
                val source = thirdArg as CaptureFlowLambda
                return FocusTimeoutCoroutine(state, delayMs, source, completion as Continuation<Any?>, 3)
            }
            4 -> {
                val config = firstArg as SessionConfig
                val holder = secondArg as ZoomHolder
                val callback = thirdArg as ZoomCallback
                return FocusTimeoutCoroutine(config, delayMs, holder, callback, completion as Continuation<Any?>)
            }
            5 -> {
                val runner = firstArg as ModelRunner
                val text = secondArg as CharSequence
                val controller = thirdArg as CameraController
                return FocusTimeoutCoroutine(runner, text, delayMs, controller, completion as Continuation<Any?>)
            }
            6 -> {
                val controller = secondArg as CameraController
                val source = thirdArg as CaptureFlowLambda
                return FocusTimeoutCoroutine(controller, delayMs, source, completion as Continuation<Any?>, 6)
            }
            else -> {
                val runner = secondArg as ModelRunner
                val text = thirdArg as CharSequence
                val coroutine = FocusTimeoutCoroutine(delayMs, text, runner, completion as Continuation<Any?>)
                coroutine.firstArg = value
                return coroutine
            }
        }
    }

    /**
     * Each branch checks resumeLabel first. A value of 0 means a fresh start. A known label means
     * the callee has finished: its result goes through throwOnFailure, and the code continues
     * after that point. Returning COROUTINE_SUSPENDED hands control back until this instance is
     * resumed.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Waits delayMs, then fails the request flow with a CameraException that carries code
            // 3. It then clears the pending focus, updates the metering state and releases the
            // device. Resuming from the delay at label 1 falls through to the same steps.
            0 -> {
                val ms = delayMs
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    resumeLabel = 1
                    if (CoroutineBuilders.delay(ms, this) == suspended) {
                        return suspended
                    }
                }
                if (AppLog.isLoggable("CXCP")) {
                    Log.d("CXCP", "triggerAutoCancel: auto-canceling after $ms ms")
                }
                val focus = firstArg as DeviceFocus
                val device = secondArg as CameraDevice2
                val requestFlow = thirdArg as CaptureRequestFlow
                requestFlow.completeExceptionally(CameraException("Cancelled by cancelFocusAndMetering()", 3))
                val meteringState = focus.meteringState
                // pendingFocus is cleared while meteringState.lock is held, and update is called
                // only after the lock is released.
                synchronized(meteringState.lock) {
                    meteringState.pendingFocus = null
                }
                meteringState.update()
                device.release()
                return Unit
            }
            // Waits for the job to finish, then emits a new TimerValue for delayMs to source, then
            // a TimerWrapper around that same timer. Label 1 follows the join, label 2 the first
            // emit and label 3 the second; resuming at label 3 only returns Unit.
            1 -> {
                val source = thirdArg as CaptureFlowLambda
                val suspended1 = suspended
                val wrapper: TimerWrapper
                run loop@{
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel != 2) {
                                if (resumeLabel != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                CoroutineUtils.throwOnFailure(result)
                                return Unit
                            }
                            // The wrapper was stored in firstArg before the first emit, because
                            // the local variable does not survive the suspension.
                            wrapper = firstArg as TimerWrapper
                            CoroutineUtils.throwOnFailure(result)
                            return@loop
                        }
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val job = secondArg as JobHandle
                        resumeLabel = 1
                        if (job.join(this) == suspended1) {
                            return suspended1
                        }
                    }
                    val timer = TimerValue(delayMs)
                    wrapper = TimerWrapper(timer)
                    firstArg = wrapper
                    resumeLabel = 2
                    if (source.emit(timer, this) == suspended1) {
                        return suspended1
                    }
                }
                // firstArg is cleared before the last emit, since nothing after that emit reads
                // the wrapper.
                firstArg = null
                resumeLabel = 3
                if (source.emit(wrapper, this) == suspended1) {
                    return suspended1
                }
                return Unit
            }
            // On the first run, passes 0.0f and the transformed target to MotionAnimator.animate,
            // along with a spec and a MotionLambda built from the FloatRef, the transform and the
            // scope held in firstArg. Resuming at label 1 returns Unit once the animation call has
            // completed.
            2 -> {
                val transform = secondArg as CameraTransform
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = firstArg as ScopeHolder
                    val target = transform.transform(delayMs)
                    val ref = thirdArg as kotlin.jvm.internal.Ref.FloatRef
                    val motion = MotionLambda(ref, transform, scope, 0)
                    resumeLabel = 1
                    if (MotionAnimator.animate(0.0f, target, 0.0f, MotionAnimator.animationSpec(0.0f, 0.0f, null, 7), motion, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Replaces the timer held in state. For example, if state holds timer A and delayMs is
            // 500, the code emits TimerCancel(A), sets state to null, emits TimerValue(500) and
            // stores it in state. When source is null, both emits are skipped and only state
            // changes.
            3 -> {
                val source = thirdArg as CaptureFlowLambda?
                val state = secondArg as ComposeState
                val pendingTimer: TimerValue
                val previousState: ComposeState
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after the new timer was emitted; the timer is stored in
                        // state only now, after the emit returned.
                        pendingTimer = firstArg as TimerValue
                        CoroutineUtils.throwOnFailure(result)
                        state.setValue(pendingTimer)
                        return Unit
                    }
                    // Label 1 resumes after the cancel emit. The state saved in firstArg is
                    // cleared only now, so it still holds the old timer while the emit is
                    // suspended.
                    previousState = firstArg as ComposeState
                    CoroutineUtils.throwOnFailure(result)
                    previousState.setValue(null)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val value = state.getValue() as TimerValue?
                    if (value != null) {
                        val cancel = TimerCancel(value)
                        if (source != null) {
                            resumeLabel = 1
                            firstArg = state
                            if (source.emit(cancel, this) == suspended) {
                                return suspended
                            }
                        }
                        state.setValue(null)
                    }
                }
                val timer = TimerValue(delayMs)
                if (source != null) {
                    firstArg = timer
                    resumeLabel = 2
                    if (source.emit(timer, this) == suspended) {
                        return suspended
                    }
                }
                state.setValue(timer)
                return Unit
            }
            // If the SessionConfig has a timeoutListener, calls it with a TimeoutValue for
            // delayMs, then dispatches the callback through the ZoomHolder. A null listener goes
            // straight to the dispatch. Label 1 follows the listener and label 2 follows the
            // dispatch.
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val listener = (firstArg as SessionConfig).timeoutListener
                    if (listener != null) {
                        val timeout = TimeoutValue(delayMs)
                        resumeLabel = 1
                        if (listener.invoke(timeout, this) == suspended) {
                            return suspended
                        }
                    }
                }
                val holder = secondArg as ZoomHolder
                val callback = thirdArg as ZoomCallback
                resumeLabel = 2
                if (holder.dispatch(callback, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            // Asks the model runner, on the runner's own coroutine context, for a new selection in
            // text, starting from the selection packed in delayMs. The result is applied to the
            // controller's textState.
            5 -> {
                val ms = delayMs
                val text = secondArg as CharSequence
                val textState = (thirdArg as CameraController).textState
                val range: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume, the runner's result arrives through result and takes the place of
                    // the value withContext would have returned directly.
                    range = result.getOrThrow()
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val runner = firstArg as ModelRunner
                    resumeLabel = 1
                    // Empty text or an empty packed value skips the runner and leaves range null,
                    // so nothing is applied. resumeLabel is set to 1 beforehand, so the label is
                    // already correct if withContext suspends.
                    range = if (text.length == 0 || PackedLongUtils.isEmpty(ms)) {
                        null
                    } else {
                        val task = ModelRunnerLambda(ms, text, runner, null)
                        CoroutineBuilders.withContext(runner.coroutineContext, RunnerBlock(runner, task, null), this)
                    }
                    if (range == suspended) {
                        return suspended
                    }
                }
                val packedRange = range as PackedLongUtils?
                if (packedRange != null) {
                    // Example: the text is unchanged, the current selection still equals ms, and
                    // the runner returned a different range, so setSelection runs. If the
                    // selection moved while the runner worked, sameValue fails and the result is
                    // dropped. A range equal to the current selection is also skipped.
                    val newSelection = packedRange.packedValue
                    // Only apply when text and selection are still what the request was made for.
                    if (textState.snapshot().text == text &&
                        PackedLongUtils.sameValue(textState.snapshot().selection, ms) &&
                        !PackedLongUtils.sameValue(newSelection, textState.snapshot().selection)
                    ) {
                        textState.setSelection(newSelection)
                    }
                }
                return Unit
            }
            // Same replace-the-timer flow as caseId 3, but it keeps the timer in
            // controller.activeTimer and always emits to source. An existing timer is cancelled
            // and cleared first, then a TimerValue for delayMs is emitted and stored.
            6 -> {
                val source = thirdArg as CaptureFlowLambda
                val controller = secondArg as CameraController
                val previousController: CameraController
                val pendingTimer: TimerValue
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after the new timer was emitted; it becomes the active
                        // timer only now.
                        pendingTimer = firstArg as TimerValue
                        CoroutineUtils.throwOnFailure(result)
                        controller.activeTimer = pendingTimer
                        return Unit
                    }
                    // Label 1 resumes after the cancel emit, and clears the active timer on the
                    // controller that was saved in firstArg.
                    previousController = firstArg as CameraController
                    CoroutineUtils.throwOnFailure(result)
                    previousController.activeTimer = null
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val active = controller.activeTimer
                    if (active != null) {
                        val cancel = TimerCancel(active)
                        firstArg = controller
                        resumeLabel = 1
                        if (source.emit(cancel, this) == suspended) {
                            return suspended
                        }
                        controller.activeTimer = null
                    }
                }
                val timer = TimerValue(delayMs)
                firstArg = timer
                resumeLabel = 2
                if (source.emit(timer, this) == suspended) {
                    return suspended
                }
                controller.activeTimer = timer
                return Unit
            }
            else -> {
                // Reads the classifier from firstArg, which create set from the value passed to
                // invoke, and calls ModelRunner.classify with the runner, the text and delayMs.
                // Resuming at label 1 returns Unit once classify has finished.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val classifier = firstArg as TextClassifier
                    val runner = secondArg as ModelRunner
                    val text = thirdArg as CharSequence
                    resumeLabel = 1
                    if (ModelRunner.classify(runner, text, delayMs, classifier, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
