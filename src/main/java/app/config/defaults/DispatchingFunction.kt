/*
 * Bundles many unrelated one-argument lambdas into one Function1, choosing the body by the integer
 * kind given at construction and casting both capture and the argument to the types that body
 * expects. kind and capture are fixed per instance, so an instance always runs the same branch. A
 * mismatch between kind and the runtime types fails with a ClassCastException when the cast runs.
 * Branches either return a computed value or perform a side effect and return Unit. Kinds 0 to 20
 * have their own bodies, and any other kind falls through to a predicate call.
 */
package app.config.defaults

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset
import collection.ListenerList
import com.facebook.react.animated.NativeAnimatedModule
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactHostInspectorTarget
import common.Helpers
import drawing.DrawingScope
import effects.Tagged
import errors.UnhandledCaseException
import futures.Completion
import header.HeaderConfig
import hosts.HostInfo
import icons.EmptyResult
import icons.Icon
import icons.Result
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import indicator.DialogHolder
import indicator.OffsetHolder
import indicator.ProgressHolder
import material.RecomposerCallback
import progress.FloatSource
import resolving.Request
import resolving.Resolver
import runnables.HostRunnable
import runtime.Emitter
import runtime.IntStateHolder
import runtime.RecomposerState
import runtime.RuntimeErrors
import runtime.SnapshotFlowManager
import runtime.ViewHolderRef
import sheet.Controller
import app.camera.ScreenStackHelper
import app.camera.ToolbarHost
import tasks.InstanceTask
import text.PushCommand
import text.ReplaceCommand
import text.RouteCommandTransform
import text.RouteState

class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val capture: Any
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Only the x component of the offset is stored, and y is discarded.
        0 -> (capture as IntStateHolder).set((p0 as IntOffset).x)
        // Compares with equals, not identity, so an equal but distinct value also yields true.
        1 -> (p0 as ValueHolder<*>).value == capture
        2 -> {
            val slot = capture as RouteCommandTransform
            val stack = p0 as RouteState

            // Only a push or replace command that has no transform yet receives the captured one.
            // A command that already has a transform, or any other command type, returns the state
            // unchanged.
            when (val command = stack.command) {
                is PushCommand if command.transform == null ->
                    stack.copy(
                        command = PushCommand(
                            path = command.path,
                            transform = slot,
                        ),
                    )

                is ReplaceCommand if command.transform == null ->
                    stack.copy(
                        command = ReplaceCommand(
                            path = command.path,
                            transform = slot,
                        ),
                    )

                else -> stack
            }
        }
        3 -> {
            ScreenStackHelper.attachToolbar(capture as ScreenStackHelper, p0 as ToolbarHost)
            Unit
        }
        4 -> (capture as Controller).view().height.toFloat()
        // The remainder keeps only the fractional phase, so an animated value of 2.25 stores 0.25.
        // Negative values keep their sign, so -0.25 stays -0.25.
        5 -> (capture as ProgressHolder).phase.set((p0 as Animatable<Float, *>).value % 1f)
        6 -> (capture as OffsetHolder).phase.set((p0 as Animatable<Float, *>).value % 1f)
        7 -> {
            val holder = capture as DialogHolder
            holder.show()

            Tagged(16, holder)
        }
        8 -> Tagged(17, capture as CaptureRequest2)
        // The identity check against capture prints a placeholder instead of recursing when a
        // collection contains itself.
        9 -> if (p0 === capture) "(this Collection)" else p0.toString()
        10 -> {
            val t = p0 as Map.Entry<*, *>
            ((if (t.key === capture) "(this Map)" else t.key.toString()) + '=' + if (t.value === capture) "(this Map)" else t.value.toString())
        }
        11 -> {
            val source = capture as FloatSource
            val scope = p0 as DrawingScope
            val a = source.progress()
            // Only progress past 1 rotates the content. For example, 1.5 gives -(0.5)*180 = -90
            // degrees around the centre and 2.0 gives -180. Progress at or below 1 draws the
            // content untouched.
            if (a > 1.0f) {
                val degrees = -(a - 1) * 180
                val pivot = scope.center()
                val context = scope.drawContext()
                val previousSize = context.size()
                // This save is paired with the restore in the finally block, so the canvas
                // transform is undone even if drawing throws.
                context.canvas().save()
                try {
                    context.transform.rotate(pivot, degrees)
                    scope.drawContent()
                } finally {
                    Helpers.restoreDrawing(context, previousSize)
                }
            } else {
                scope.drawContent()
            }
            Unit
        }
        12 -> (capture as ReactHostInspectorTarget).recordFrameTimings(p0 as FrameTimingSequence)
        13 -> {
            val host = capture as ReactHostImpl
            val reactInstanceTask = p0 as InstanceTask<*>

            // A faulted task is handed to the executor as HostRunnable kind 13, and nothing else
            // in this branch runs.
            if (reactInstanceTask.isFaulted()) {
                host.e.execute(HostRunnable(13, host, reactInstanceTask))
            } else {
                val hostInfo = checkNotNull(reactInstanceTask.result()) as HostInfo
                val reactContext = hostInfo.context
                val hostResumeOnStart = hostInfo.resumeOnStart
                val lifecycle = host.o
                val currentState = lifecycle.state
                val stateLogger = lifecycle.logger

                // With resumeOnStart set, the context is resumed and the state moved to RESUMED,
                // after the state is read again following host.b(). Otherwise the context is
                // resumed only if the lifecycle is already RESUMED, and the state is left as it
                // is.
                if (hostResumeOnStart && currentState != LifecycleState.RESUMED) {
                    val activity = host.b()
                    if (lifecycle.state != LifecycleState.RESUMED) {
                        stateLogger.log("ReactContext.onHostResume()", null)
                        reactContext.onHostResume(activity)
                        lifecycle.state = LifecycleState.RESUMED
                    }
                } else {
                    val activity = host.b()
                    if (lifecycle.state == LifecycleState.RESUMED) {
                        stateLogger.log("ReactContext.onHostResume()", null)
                        reactContext.onHostResume(activity)
                    }
                }
                host.n.log(
                    "getOrCreateReactInstanceTask()",
                    "Executing ReactInstanceEventListeners",
                )

                for (group in host.r) {
                    val iterator = group.listeners.iterator()
                    if (iterator.hasNext()) {
                        throw Helpers.unexpectedElement(iterator)
                    }
                }
            }
            Unit
        }
        14 -> {
            (capture as Emitter).emit(p0)
            Unit
        }
        15 -> (capture as ViewHolderRef).run {
            val cause = p0 as Throwable?
            val toRemove = CancellationException("Recomposer effect job completed").apply {
                initCause(cause)
            }
            val stateLocal = stateLock

            // With a runner job present, the state goes to ShuttingDown and the job is cancelled
            // with a CancellationException that carries the incoming cause. The pending
            // continuation is then dropped and a completion callback is attached. Without a runner
            // job, that exception becomes closeCause and the state goes straight to ShutDown.
            synchronized(stateLocal) {
                val runnerJob = reloadCause
                if (runnerJob != null) {
                    _state.updateState(null, RecomposerState.ShuttingDown)
                    runnerJob.cancel(toRemove)
                    pendingContinuation = null
                    runnerJob.invokeOnCompletion(RecomposerCallback(6, this, cause))
                } else {
                    closeCause = toRemove
                    _state.updateState(null, RecomposerState.ShutDown)
                }
            }
            Unit
        }
        16 -> (capture as SnapshotFlowManager).run {
            val currentFlow = activeFlow!!

            if (activeFlow != currentFlow) {
                RuntimeErrors.raise("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            val currentWatchSet = workingWatchSet
            val currentSoleWatchedObject = workingSoleWatchedObject

            // A single watched object is held alone until a second arrives. Both then move into a
            // new ListenerList and the single slot is cleared, so at most one of the two fields is
            // non-null.
            if (currentWatchSet == null) {
                if (currentSoleWatchedObject == null) {
                    workingSoleWatchedObject = p0
                } else {
                    val newWatchSet = ListenerList()
                    newWatchSet.add(currentSoleWatchedObject)
                    newWatchSet.add(p0)
                    workingWatchSet = newWatchSet
                    workingSoleWatchedObject = null
                }
            } else {
                if (currentSoleWatchedObject != null) {
                    RuntimeErrors.raise("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                currentWatchSet.add(p0)
            }
            Unit
        }
        17 -> {
            val cont = capture as Completion
            val cause = p0 as Throwable?

            if (cause != null) {
                // A CancellationException cancels the completion, any other throwable fails it,
                // and a null cause completes it with null.
                if (cause is CancellationException) cont.cancel() else cont.fail(cause)
            } else {
                cont.complete(null)
            }

            Unit
        }
        18 -> {
            val resolver = capture as Resolver
            val request = p0 as Request
            // A new Request is built with null as its first argument and the other fields copied
            // from the incoming one, and the resolved result's value is returned.
            val imageResult = resolver.resolve(
                Request(null, request.descriptor, request.variant, request.options, request.cacheKey),
            )

            imageResult.value
        }
        19 -> NativeAnimatedModule.a(capture as HashSet<*>, p0 as ReadableArrayBuilder)
        20 -> {
            val header = capture as HeaderConfig
            val result = p0 as Result

            // EmptyResult leaves the header untouched. An Icon is stored and applied at once
            // unless a back button animation is set, and any other result throws.
            if (result != EmptyResult) {
                if (result !is Icon) {
                    throw UnhandledCaseException(0)
                }
                header.backButtonIcon = result.icon

                if (!header.hasBackButtonAnimation) {
                    header.applyBackButton()
                }
            }
            Unit
        }
        else -> (p0 as Function1<Any?, Boolean>).invoke(capture)
    }

    companion object {
        /**
         * Identity easing that returns its input unchanged, so 0.3 maps to 0.3.
         */
        @JvmField val easing: (Float) -> Float = { it }
    }
}
