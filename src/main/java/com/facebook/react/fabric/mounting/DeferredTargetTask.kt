/*
 * Packs an opcode and one target object into a Runnable, so many unrelated deferred jobs can share
 * one class. When run executes, it casts the target to the type its opcode expects and performs
 * one job: either a method on the target or a static call that receives it. Whoever creates the
 * task must pair the opcode with a target of the right type, because a mismatch only shows up as a
 * cast failure inside run. Some branches change state on the target: a runnable slot, a countdown
 * guarded by its lock, a registry walked under its lock, and a scheduled flag.
 */
package com.facebook.react.fabric.mounting

import actions.DeferredAction
import activity.ActivityHost
import activity.RunnableSlot
import android.os.Trace
import androidx.media3.ui.PlayerView
import app.bridge.DispatchTask
import camera.CameraSessionHandle
import com.facebook.react.uimanager.a0_2
import com.swmansion.gesturehandler.react.RNGestureHandlerModule
import com.swmansion.reanimated.Utils
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager
import com.swmansion.reanimated.css.MainThreadCommandQueue
import com.swmansion.worklets.AndroidUIScheduler
import core.CameraOwner
import app.dispatch2.PayloadHolder
import effects.EffectRunner
import expo.modules.webview.DomWebView
import graphics.DrawTarget
import log.AppLog
import platform.AccessibilityBridge
import platform.ComposeHost
import playback.PlaybackEngine
import playback.PlaybackQueue
import playback.PlaybackRenderer
import playback.PlaybackSession
import playback.PlaybackTimer
import playbackui.PlaybackView
import registry.ComponentRegistry
import registry.RegistryEntry
import registry.RegistryKey
import sheets.AppBottomSheet
import sheets.SheetHost
import sync.CountdownTask
import video.EncoderSession
import video.RecordingTask
import video.VideoSetupRetry

// Runs one of several deferred tasks on a single target; the opcode selects the task.
class DeferredTargetTask(@JvmField val opcode: Int, @JvmField val target: Any?): Runnable {
	override fun run() {
		when (opcode) {
			0 -> SurfaceMountingManager.b(target as SurfaceMountingManager)
			// Opcodes 1 and 2 do the same thing.
			1, 2 -> (target as a0_2).invoke()
			3 -> (target as DeferredAction).invoke()
			4 -> Utils.a(target as Array<Runnable>)
			5 -> CSSPlatformTransitionsManager.a(target as CSSPlatformTransitionsManager)
			6 -> MainThreadCommandQueue.a(target as MainThreadCommandQueue)
			7 -> AndroidUIScheduler.a(target as AndroidUIScheduler)
			8 -> {
				// The slot is cleared only after the runnable returns; if it throws, pending stays
				// set.
				val v = target as RunnableSlot
				// When pending is null, nothing runs, and the slot is still set to null.
				v.pending?.run()
				v.pending = null
			}
			9 -> ActivityHost.dispatchPending(target as ActivityHost)
			10 -> {
				// Example: with remaining at 2, the first run leaves 1, the second reaches 0 and
				// calls onFinished, and a third drops to -1 and stores the error. Once released is
				// set, runs change nothing.
				val s = target as CountdownTask
				// The decrement, the released check and the zero test happen under one lock, so
				// concurrent runs see each count once.
				synchronized(s.lock) {
					if (!s.released) {
						s.remaining--
						if (s.remaining <= 0L) {
							// Only an exact hit on zero calls onFinished, so it fires once; any
							// further run records an error instead.
							if (s.remaining >= 0L) {
								// onFinished runs while s.lock is held, so it must not wait for
								// another thread that needs the same lock.
								s.onFinished()
							} else {
								// Counted down past zero
								val x = IllegalStateException()
								// This inner block takes the monitor that is already held; JVM
								// monitors are reentrant, so it does not block.
								synchronized(s.lock) {
									s.error = x
								}
							}
						}
					}
				}
			}
			11 -> (target as SheetHost).setActive(false)
			12 -> (target as AppBottomSheet).update()
			13 -> (target as PlayerView).invalidate()
			14 -> (target as DrawTarget).redraw()
			15 -> {
				val adapter = target as CameraSessionHandle
				// Nothing is done without an owner; detach comes before any registry entry is
				// deactivated.
				if (adapter.owner as CameraOwner? != null) {
					adapter.detach()
					// The registry lock covers every containsKey check and every deactivate call,
					// and synchronized releases it even if a cast or a deactivate throws.
					val event = adapter.repository as ComponentRegistry
					val keys = adapter.pendingKeys as HashSet<*>?
					synchronized(event.lock) {
						// Without pending keys every registered entry is visited
						for (key in keys ?: event.entries.keys) {
							key as RegistryKey
							// Keys that are no longer registered are skipped rather than passed to
							// deactivate as null.
							if (event.entries.containsKey(key)) {
								event.deactivate(event.entries[key] as RegistryEntry?)
							}
						}
					}
				}
			}
			16 -> {
				val holder = target as PayloadHolder
				// The retry object supplies the recorder, its surface and its timebase; these are
				// handed on, with 28, to the DispatchTask queued after the pending release.
				val retry = holder.extra as VideoSetupRetry
				// A cancelled retry logs nothing and registers no listener.
				if (!retry.cancelled) {
					AppLog.debug("Recorder", "Retry setupVideo #" + retry.attempt)
					// The listener runs on the recorder's executor once the pending release
					// completes.
					retry.recorder.pendingRelease().addListener(DispatchTask(retry, retry.surface, retry.timebase, 28), retry.recorder.executor)
				}
			}
			17 -> (target as EncoderSession).release()
			// Completing with null means anything waiting on the completion receives null as its
			// result.
			18 -> (target as RecordingTask).completion.complete(null)
			19 -> (target as PlaybackSession).flush()
			20 -> (target as PlaybackEngine).tick()
			21 -> (target as PlaybackTimer).stop(false)
			22 -> (target as PlaybackRenderer).stop(false)
			23 -> (target as PlaybackQueue).drain()
			24 -> DomWebView.a(target as DomWebView)
			25 -> RNGestureHandlerModule.a(target as RNGestureHandlerModule)
			26 -> {
				val controller = (target as PlaybackView).controller
				// Only state 2 is stopped and reset; any other state or a missing controller is
				// left alone.
				if (controller != null && controller.state == 2) {
					controller.stop(false)
					controller.reset()
				}
			}
			27 -> EffectRunner.runPending(target as EffectRunner)
			28 -> (target as ComposeHost).dispatch()
			else -> {
				val delegate = target as AccessibilityBridge
				Trace.beginSection("measureAndLayout")
				// Each try/finally keeps the trace sections balanced even if a step throws.
				try {
					delegate.view.measureAndLayout(true)
				} finally {
					Trace.endSection()
				}
				// Semantics are checked after layout, so they reflect the measured positions.
				Trace.beginSection("checkForSemanticsChanges")
				try {
					delegate.checkForSemanticsChanges()
				} finally {
					Trace.endSection()
				}
				// The flag is cleared last, so a check requested while this one runs is not merged
				// into it.
				delegate.checkScheduled = false
			}
		}
	}
}
