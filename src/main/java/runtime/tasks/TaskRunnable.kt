/*
 * Runs one of nine actions, chosen by kind, that apply flag to target, casting target to whatever
 * type that branch needs. A target of the wrong type therefore fails with a ClassCastException
 * only when run is called, not at construction. Kinds 0, 1 and 4 act only when flag differs from
 * the state already stored on the target. Kinds 2, 3, 6 and 7 forward the flag to a platform or
 * handler call. Kind 5 always stores it. Any other kind acts only when flag is false, by starting
 * or deferring context creation on the ReactInstanceManager path.
 */
package runtime.tasks

import android.app.Activity
import app.camera.AppearanceEvent
import app.camera.AppearanceHandler
import app.media.codec.MediaCodecHolder
import app.media.codec.ViewAction
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.modules.core.JavaTimerManager
import com.facebook.react.modules.statusbar.StatusBarModule
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import diagnostics.DebugLog
import events.EventHolder
import frame.CallbackType
import holders.ManagerHolder
import lists.ListHandler
import logging.AppLog
import recording.AudioHolder
import recording.AudioRecorder
import runnables.ContextRunnable
import startup.ContextCreator
import y7.m

/**
 * Applies [flag] to [target] in the way selected by [kind].
 */
class TaskRunnable(target: Any, flag: Boolean, kind: Int) : Runnable {

    val target: Any
    val flag: Boolean
    val kind: Int

    init {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * Same three values with flag and target swapped, so either argument order builds an identical
     * runnable.
     */
    constructor(flag: Boolean, target: Any, kind: Int) : this(target, flag, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val state = (target as StateHolder).state
                val delegate = state.delegate
                // Without this check a repeated run with the same flag would send event 23 again;
                // running true twice sends one event.
                if (delegate.active != flag) {
                    delegate.active = flag
                    delegate.events.send(23, ViewAction(flag, 1))
                }
            }

            1 -> {
                val manager = target as JavaTimerManager
                // u0 makes the X.b and X.d calls alternate under the m0 lock: running with true
                // twice calls X.b once, and a following false calls X.d once.
                synchronized(manager.m0) {
                    if (flag) {
                        if (!manager.u0) {
                            manager.X.b(
                                CallbackType.IDLE_EVENT,
                                manager.r0
                            )
                            manager.u0 = true
                        }
                    } else if (manager.u0) {
                        manager.X.d(
                            CallbackType.IDLE_EVENT,
                            manager.r0
                        )
                        manager.u0 = false
                    }
                }
            }

            2 -> {
                WindowsInsetsManager.a(
                    target as WindowsInsetsManager,
                    flag
                )
            }

            3 -> {
                StatusBarModule.a(target as Activity, flag)
            }

            4 -> {
                val recorder = ((target as MediaCodecHolder).codec as AudioRecorder)
                // A repeat of the current silenced state is only logged, so update(true) runs once
                // per real change.
                if (recorder.silenced != flag) {
                    recorder.silenced = flag
                    recorder.update(true)
                } else {
                    AppLog.warn(
                        "Recorder",
                        "Audio source silenced transitions to the same state " + flag
                    )
                }
            }

            5 -> {
                val session = (target as AudioHolder).session
                // Unlike kind 4, muted is written even when unchanged, and reset happens only
                // while session.state is 2.
                session.muted = flag
                if (session.state == 2) session.reset()
            }

            6 -> {
                val handler = target as AppearanceHandler
                // True reports DID_APPEAR and animates to 1.0; false reports WILL_APPEAR and
                // animates to 0.0, both with false as the first argument.
                if (flag) {
                    handler.dispatch(AppearanceEvent.DID_APPEAR, handler)
                    handler.animate(false, 1.0f)
                } else {
                    handler.dispatch(AppearanceEvent.WILL_APPEAR, handler)
                    handler.animate(false, 0.0f)
                }
            }

            7 -> {
                val handler =
                    (target as EventHolder).handler as ListHandler
                if (flag) {
                    handler.expand(1)
                } else {
                    handler.collapse(1)
                }
            }

            else -> {
                // Reached for every kind outside 0 to 7; with flag true the branch does nothing.
                val manager = (target as ManagerHolder).instance as m
                if (!flag) {
                    DebugLog.log(
                        m.s,
                        "ReactInstanceManager.recreateReactContextInBackgroundFromBundleLoader()"
                    )
                    val executorFactory = manager.d
                    val bundleLoader = manager.e
                    DebugLog.log(
                        "ReactNative",
                        "ReactInstanceManager.recreateReactContextInBackground()"
                    )
                    // Throws unless called on the UI thread, before any creator or thread is made.
                    UiThreadUtil.assertOnUiThread()
                    // Built before the branch so the same creator is either handed to the new
                    // thread or kept as pending.
                    val resThemeObj = ContextCreator(executorFactory, bundleLoader)
                    // If manager.c is already set, no new thread is started; the setup is kept as
                    // pending instead.
                    if (manager.c == null) {
                        DebugLog.log(
                            "ReactNative",
                            "ReactInstanceManager.runCreateReactContextOnNewThread()"
                        )
                        UiThreadUtil.assertOnUiThread()
                        ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGE_LOADING_START)
                        // Waits until no other thread holds either lock
                        synchronized(manager.a_3) {
                            synchronized(manager.j) {}
                        }

                        val thread: Thread = Thread(
                            null,
                            ContextRunnable(
                                19,
                                manager,
                                resThemeObj
                            ),
                            "create_react_context"
                        )
                        // Set before start, so a later run that reaches the null check sees c set
                        // and stores its creator in pending instead of starting a second thread.
                        manager.c = thread
                        ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_START)
                        thread.start()
                    } else {
                        // Overwrites any earlier pending creator, so only the latest one is kept.
                        manager.pending = resThemeObj
                    }
                }

            }
        }
    }
}
