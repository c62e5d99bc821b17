/*
 * Handles several broadcasts in one receiver class, with type choosing both the reaction and what
 * target is cast to. Type 0 hands work to the owner's executor, and 1 passes the new audio
 * capabilities to the tracker. Type 2 forwards media-button key events to the legacy media
 * session, 3 runs the task when the ringer leaves normal mode, and any other type calls refresh.
 */
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.KeyEvent

import audio.Capabilities
import audio.CapabilitiesTracker
import audioattrs.AudioAttrs
import playback.sync.TaskRunner
import jobs.Refresher
import media.LegacySession
import media.SessionImpl
import runnables.ReceiverTask
import session.SessionHost

import java.util.concurrent.Executor

class MultiEventReceiver : BroadcastReceiver {

    // selects which of the handled broadcasts this receiver reacts to
    @JvmField
    val type: Int
    @JvmField
    val target: Any?

    constructor(task: TaskRunner) : super() {
        type = 3
        target = task
    }

    constructor(type: Int, target: Any?) : super() {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> ((target as ExecutorOwner).executor as Executor).execute(ReceiverTask(17, this, context))
            3 -> {
                // A missing ringer-mode extra reads as normal, so it does not run the task.
                if (intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL) != AudioManager.RINGER_MODE_NORMAL) (target as TaskRunner).invoke()
            }
            2 -> {
                if (intent.action == Intent.ACTION_MEDIA_BUTTON) {
                    val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                    if (event != null) (((target as SessionHost).session.impl as SessionImpl).legacy as LegacySession).mediaSession.dispatchMediaButtonEvent(event)
                }
            }
            1 ->  {
                // The sticky value delivered at registration is skipped, so only later broadcasts
                // update the tracker.
                if (!isInitialStickyBroadcast) {
                    val tracker = target as CapabilitiesTracker
                    val state = Capabilities.fromIntent(context, intent, tracker.audioAttributes as AudioAttrs?, tracker.routedDevice as AudioDeviceInfo?)
                    tracker.onCapabilitiesChanged(state)
                }
            }
            else -> (target as Refresher).refresh()
        }
    }
}
