/*
 * Runnable that carries three untyped objects and switches on kind to one of five jobs. Kind 0
 * runs a pending action if a holder still has the same image target. Kind 1 opens an HTTP stream
 * for an image-pipeline callback. Kind 2 calls a callable and posts its result through a handler.
 * Kind 3 steps an app bar fling, and the default branch runs a task action and completes its task.
 * The five-argument constructor takes the objects in third, first, second order and ignores its
 * boolean.
 */
package app.image;

import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import app.model.PendingAction;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {

    /**
     * Kinds 0 to 3 have their own cases; any other value runs the task-completion branch.
     */
    public final int kind;

    public Object third;

    public Object first;

    public Object second;

    /**
     * Fixes kind 2 but leaves all three objects null, so the public fields must be set before run.
     */
    public TaskRunnable() {
        this.kind = 2;
    }

    public TaskRunnable(
            final Object first,
            final Object second,
            final Object third,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaskRunnable(
            final int kind,
            final Object third,
            final Object first,
            final Object second,
            final boolean flag
    ) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Identity comparison: the action runs only when the holder's current target is
                // that exact instance.
                if (((TargetHolder) this.first).getCurrentTarget() == ((ImageTarget) this.second)) {
                    ((PendingAction) this.third).invoke();
                }
                break;
            }
            case 1: {
                com.facebook.imagepipeline.producers.x_2 fetcher = (com.facebook.imagepipeline.producers.x_2) this.third;
                com.facebook.imagepipeline.producers.w_2 fetchState = (com.facebook.imagepipeline.producers.w_2) this.first;
                com.facebook.imagepipeline.producers.N_2 callback = (com.facebook.imagepipeline.producers.N_2) this.second;
                InputStream inputStream = null;
                HttpURLConnection internalUri = null;
                try {
                    try {
                        // When fetcher.B returns null, neither callback method is called and only
                        // the timestamp below is recorded.
                        internalUri = fetcher.B(((com.facebook.imagepipeline.producers.d_2) fetchState.b).a.b, 5);
                        // The time is recorded right after the connection call, whether or not a
                        // connection came back.
                        fetchState.g = fetcher.g.now();
                        if (internalUri != null) {
                            InputStream is = internalUri.getInputStream();
                            inputStream = is;
                            callback.c(is, -1);
                        }
                    } catch (IOException ioe) {
                        // An IOException from opening or reading is passed to callback.b and is
                        // not rethrown.
                        callback.b(ioe);
                    }
                } catch (Throwable th) {
                    // Any other throwable still closes the stream, ignoring close errors, and
                    // disconnects before it propagates.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException io) {

                        }
                    }
                    if (internalUri != null) {
                        internalUri.disconnect();
                    }
                    throw th;
                }
                // The same cleanup runs after both success and a reported IOException.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException io) {

                    }
                }
                if (internalUri != null) {
                    internalUri.disconnect();
                    return;
                }
                return;
            }
            case 2: {
                Handler handler = (Handler) this.third;
                Object obj = null;
                try {
                    // Any exception from the callable is dropped, and null is posted as the
                    // result.
                    obj = ((calls.ResultCallable) this.first).call();
                } catch (Exception ignored) {
                }
                // A result is always posted, wrapped with its consumer in a PostedTask.
                handler.post(new dispatch.PostedTask(10, (consumers.ResultConsumer) this.second, obj));
                break;
            }
            case 3: {
                CoordinatorLayout parent = (CoordinatorLayout) this.first;
                AppBarLayout$BaseBehavior abb = (AppBarLayout$BaseBehavior) this.third;
                View abl = (View) this.second;
                // A null app bar view, or a behaviour without a scroller, ends the step with
                // nothing done.
                if (abl != null) {
                    OverScroller overScroller = abb.d;
                    if (overScroller == null) {
                        break;
                    }
                    // While the scroller still has offset to compute, the bar moves to its current
                    // Y and this same runnable is reposted for the next animation frame, which
                    // forms a loop until the fling ends.
                    if (overScroller.computeScrollOffset()) {
                        abb.F(parent, abl, abb.d.getCurrY());
                        abl.postOnAnimation(this);
                        break;
                    } else {
                        // When the fling ends, G settles the bar. A bar with liftOnScroll then
                        // sets its lifted state from shouldLift applied to A's value for the
                        // parent.
                        abb.G(parent, (appbar.LiftableBar) abl);
                        if (((appbar.LiftableBar) abl).liftOnScroll) {
                            ((appbar.LiftableBar) abl).setLifted(((appbar.LiftableBar) abl).shouldLift(AppBarLayout$BaseBehavior.A(parent)));
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                requests.InputContentRequest inputContentRequest = (requests.InputContentRequest) this.first;
                tasks.TaskCompletion completion = (tasks.TaskCompletion) inputContentRequest.completion;
                try {
                    ((tasks.TaskAction) this.second).execute((tasks.TaskCompletion) this.third);
                    if (!completion.trySetResult(null)) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    } else {
                        break;
                    }
                } catch (CancellationException cancellationException) {
                    // Cancellation cancels the request's completion instead, throwing if that
                    // completion had already finished.
                    if (!completion.tryCancel()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    } else {
                        break;
                    }
                } catch (Exception exception) {
                    // Any other exception goes to the request's fail method. This includes the
                    // IllegalStateException thrown above on an already-set result, while the one
                    // thrown from the cancellation handler propagates.
                    inputContentRequest.fail(exception);
                    break;
                }
            }
        }
    }
}
