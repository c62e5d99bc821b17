/*
 * Runs one of six coroutine bodies chosen by variant, each a resumable state machine driven by
 * label: awaiting a pending list and then the item at position, awaiting a request taken from a
 * capture holder, scrolling a camera view model's pager, snapping a pager after layout, running a
 * pending step, or looping an indicator offset animation. invoke builds a fresh copy through
 * create and starts it. Each branch stores the next label before its suspending call, so that a
 * later resume through invokeSuspend continues after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import app.dispatch.AnimationSpecs
import app.dispatch.Animatable
import app.config.defaults.DispatchingFunction
import app.dispatch.RepeatMode
import app.text.input.CameraViewModel
import checks.Preconditions
import indicator.OffsetHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutineimpl.SuspendLambda
import kotlin.jvm.functions.Function2
import pager.PagerController
import steps.StepController
import tasks.CaptureRequestFlow
import tasks.CaptureResult2
import tasks.CoroutineBuilders
import tasks.PendingList
import widgets.IndicatorLambda

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and [capture] holds the object that body works on.
 */
class PagerSuspendLambda(
    val capture: Any?,
    var position: Int,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run, then the value stored before a
     * suspending call. Any label a branch does not expect throws.
     */
    var label: Int = 0

    /**
     * Variant 1, where position is the index read from the holder.
     */
    constructor(holder: CoroutineCaptureHolder, completion: Continuation<Any?>?, position: Int) :
        this(holder, position, completion, 1)

    /**
     * Variant 4, where position starts at 0 and is set by create from the lambda argument.
     */
    constructor(controller: StepController, completion: Continuation<Any?>?) :
        this(controller, 0, completion, 4)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance, so the label of one run never leaks into another. Other
        // variants copy capture and position unchanged.
        return when (variant) {
            // The page index arrives as the lambda argument instead of being captured.
            4 -> PagerSuspendLambda(capture as StepController, completion as Continuation<Any?>)
                .also { it.position = (value as Number).toInt() }
            else -> PagerSuspendLambda(capture, position, completion as Continuation<Any?>, variant)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the fresh copy with a success Unit, which the label-0 branches check and discard
        // through getOrThrow.
        return (create(p1, p2 as Continuation<*>) as PagerSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val pos = position
                val listObj: Any?
                when (label) {
                    0 -> {
                        // Rethrows a failure passed in on the first run before any work is done.
                        result.getOrThrow()
                        label = 1
                        val r = (capture as PendingList).await(this)
                        // If the list is not ready, the marker is returned, and the resume lands
                        // in label 1 with the list as its result.
                        if (r === suspended) return suspended
                        listObj = r
                    }
                    1 -> listObj = result.getOrThrow()
                    // Label 2 resumes after the item await, so its value is the coroutine's
                    // result.
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val list = listObj as List<*>
                // An index past the end finishes with null instead of throwing. For example, a
                // list of 3 with position 3 returns null.
                if (pos >= list.size) return null
                val itemFlow = list[pos] as CaptureResult2
                label = 2
                // The item's await result, either its value or the suspension marker, is returned
                // directly.
                itemFlow.await(this)
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The await result, or the suspension marker, becomes the value of this
                        // branch and is returned as is.
                        val v = CoroutineCaptureHolder.of(capture as CoroutineCaptureHolder).get(position)
                        label = 1
                        (v as CaptureRequestFlow).await(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val m = (capture as CameraViewModel).pageScroller
                        val pos = position
                        label = 1
                        // On suspension, the resume arrives in label 1 and the branch then
                        // finishes with Unit.
                        if (m.scrollTo(pos, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val pager = capture as PagerController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Snapping runs only after awaitLayout finishes, whether it completed at
                        // once or resumed in label 1.
                        if (pager.awaitLayout(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Range check on the fixed zero offset fraction.
                val fraction = 0.0
                // With the fixed fraction 0.0 this condition is false, so nothing is reported.
                if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
                    Preconditions.reportIllegalArgument("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // position is passed through coercePage before snapping, with an offset fraction
                // of 0.
                pager.snapToPage(0.0f, pager.coercePage(position), true)
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only an argument of 1 or -1 runs the pending step. For example, 0 or 2
                        // finish at once with Unit.
                        if (Math.abs(position) == 1) {
                            val step = (capture as StepController).pendingStep
                            if (step != null) {
                                label = 1
                                // label is set to 1 only when a step actually runs, so paths with
                                // no step end without suspending.
                                val r = CoroutineBuilders.runScoped(SuspendActionLambda(step, null, 28), this)
                                if (r === suspended) return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val indicator = capture as OffsetHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The bounds run from the current offset to one above it, and that upper
                        // bound is the target. For example, a start of 0.25 gives bounds 0.25 to
                        // 1.25.
                        val start = indicator.offset.current()
                        val anim = AnimationSpecs.animatable(start)
                        val oscValue = 1.0f + start
                        anim.updateBounds(start, oscValue)
                        val offset = oscValue
                        // In this variant, position is reused as the first tween argument.
                        val oscSpec = AnimationSpecs.tween(position, 0, DispatchingFunction.easing, 2)
                        val repeatMode = RepeatMode.Restart
                        val tweenSpec = AnimationSpecs.infiniteRepeatable(oscSpec, 4)
                        val updateBlock = IndicatorLambda(6, indicator)
                        label = 1
                        // label is set before the call, so a resume enters label 1 and ends with
                        // Unit.
                        if (Animatable.animateTo(anim, offset, tweenSpec, updateBlock, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
