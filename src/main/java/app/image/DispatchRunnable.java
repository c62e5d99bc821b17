/*
 * Runnable that carries three untyped objects and a boolean, and on run switches on kind to one of
 * four jobs. Kind 0 passes a wrapper, flag, image target and drawable to ExpoImageViewWrapper.a.
 * Kind 1 attaches a media-metrics playback session to a player and records its log session id.
 * Kind 2 may send a notification-dismissed command to a session controller, then releases it. The
 * default branch swaps the pending config on an eligibility tracker. The objects must have the
 * runtime types that the chosen case casts to, or run throws ClassCastException.
 */
package app.image;

import layout.ValueHolder;
import layout.ViewConfig;

import state.RequestState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import app.app.concurrent.CommandQueue;

import app.dispatch3.ControllerCallback;
import app.dispatch3.ControllerHandle;
import app.dispatch3.SessionCommandSpec;
import app.dispatch3.SessionImpl;
import app.dispatch3.SessionResultValue;
import app.dispatch3.SessionStub;

import app.media.codec.ExoPlayerInstance;

import app.util.Logger;

import checks.MathUtil;

import eligibility.EligibilityTracker;

import expo.modules.image.ExpoImageViewWrapper;

import metrics.MetricsListener;
import metrics.PlayerSessionState;
import metrics.SessionIds;

public final class DispatchRunnable implements Runnable{
    /**
     * Kinds 0, 1 and 2 have their own cases; every other value, including 3, takes the eligibility
     * branch.
     */
    public final int kind;

    /**
     * Its meaning depends on kind: the wrapper argument for 0, whether to add the metrics listener
     * for 1, whether to send the dismiss command for 2, and the new eligibility for the default
     * branch.
     */
    public final boolean flag;

    /**
     * The three objects are stored as Object and cast inside run according to kind.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Fixes kind to 3, so run reaches the default branch with these typed arguments.
     */
    public DispatchRunnable(EligibilityTracker tracker, ViewConfig viewConfig, RequestState requestState, boolean flag) {
        this.kind = 3;
        this.first = tracker;
        this.second = viewConfig;
        this.third = requestState;
        this.flag = flag;
    }

    public DispatchRunnable(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ExpoImageViewWrapper.a(
                        (ExpoImageViewWrapper) this.first,
                        this.flag,
                        (ImageTarget) this.second,
                        (Drawable) this.third
                );
                break;
            }
            case 1: {
                Context context = (Context) this.first;
                boolean networkSession = this.flag;
                ExoPlayerInstance exoPlayerInstance = (ExoPlayerInstance) this.second;
                PlayerSessionState sessionState = (PlayerSessionState) this.third;
                // getSystemService returns null when the service is absent. The listener then
                // stays null, so the branch logs a warning and leaves the session state untouched.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
                MetricsListener listener = mediaMetricsManager == null ? null : new MetricsListener(context, mediaMetricsManager.createPlaybackSession());
                if (listener == null) {
                    Logger.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    break;
                }
                // The flag decides only whether the player's analytics gets the listener; the
                // session id below is recorded either way.
                if (networkSession) {
                    exoPlayerInstance.analytics.listeners.add(listener);
                }
                LogSessionId logSessionId = listener.session.getSessionId();
                // The check that the holder's id is still unset and the write of the new id both
                // happen under the same lock on the session state.
                synchronized (sessionState) {
                    ValueHolder holder = sessionState.sessionIdHolder;
                    MathUtil.checkState(SessionIds.isUnset((LogSessionId) holder.value));
                    holder.value = logSessionId;
                }
                break;
            }
            case 2: {
                SessionImpl session = (SessionImpl) this.first;
                boolean dismissOngoing = this.flag;
                ControllerHandle controller = (ControllerHandle) this.second;
                Runnable callback = (Runnable) this.third;
                SessionStub stub = session.stub;
                // Labelled block, so the not-connected case can skip sending the command and still
                // reach the callback and release below.
                notify: {
                    if (dismissOngoing) {
                        SessionCommandSpec command = new SessionCommandSpec("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", Bundle.EMPTY);
                        try {
                            CommandQueue queue = stub.controllers.getQueue(controller);
                            int cause;
                            // With no command queue, a connected controller uses sequence 0. A
                            // controller that is neither queued nor connected gets a -100
                            // SessionResultValue and no command.
                            if (queue == null) {
                                if (session.isConnected(controller)) {
                                    com.bumptech.glide.e_2.v(new SessionResultValue(0));
                                    cause = 0;
                                } else {
                                    com.bumptech.glide.e_2.v(new SessionResultValue(-100));
                                    break notify;
                                }
                            } else {
                                // Otherwise the sequence comes from the queue entry obtained for
                                // the dismiss command.
                                cause = queue.obtain(SessionImpl.DISMISS_COMMAND).sequence;
                            }
                            ControllerCallback controllerCallback = controller.callback;
                            // A controller without a callback receives no command, but the
                            // callback and release below still run.
                            if (controllerCallback != null) {
                                controllerCallback.sendCustomCommand(cause, command);
                            }
                        }
                        catch (DeadObjectException deadObjectException) {
                            // A dead remote controller is removed from the stub's set before -100
                            // is reported; other remote failures are logged and report -1.
                            stub.controllers.remove(controller);
                            com.bumptech.glide.e_2.v(new SessionResultValue(-100));
                        }
                        catch (RemoteException remoteException) {
                            Logger.logException("MediaSessionImpl", "Exception in " + controller, remoteException);
                            com.bumptech.glide.e_2.v(new SessionResultValue(-1));
                        }
                    }
                }
                // Runs whether the dismiss command was sent, skipped or failed, and the controller
                // is released only after the callback.
                callback.run();
                stub.controllers.release(controller);
                break;
            }
            default: {
                EligibilityTracker tracker = (EligibilityTracker) this.first;
                ViewConfig viewConfig = (ViewConfig) this.second;
                RequestState requestState = (RequestState) this.third;
                boolean newEligibility = this.flag;
                // An earlier pending config whose task has not finished is cancelled before it is
                // replaced, so only the newest one stays pending.
                ViewConfig pendingEligibility = tracker.pending;
                if (pendingEligibility != null && !pendingEligibility.task.future.isDone()) {
                    tracker.pending.cancel();
                }
                tracker.eligible = newEligibility;
                tracker.pending = viewConfig;
                tracker.requestState = requestState;
                // The tracker's fields are set before apply runs, so apply sees the new
                // eligibility, config and request state.
                tracker.apply(viewConfig, requestState, true);
                break;
            }
        }
    }
}
