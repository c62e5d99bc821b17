/*
 * Attaches an update callback to a host view by registering a pre-draw listener on the view's tree
 * observer and posting a layout task to the view. The view is held weakly, so once it has been
 * collected, setUpdateCallback only stores the callback. Each call removes the previous listener
 * from the current observer before adding a new one.
 */
package app.compose;

import app.net.LayoutTask;

import android.view.View;
import android.view.ViewTreeObserver;

import expo.modules.kotlin.jni.fabric.NativeStatePropsGetter;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class ViewPreDrawHandler {

    public final LayoutTask layoutRunnable;
    public PreDrawListener preDrawListener;
    public final WeakReference viewRef;
    public Function1 updateCallback;

    public final NativeStatePropsGetter propsGetter;

    public ViewPreDrawHandler(HostView view) {
        this.viewRef = new WeakReference(view);
        this.propsGetter = new NativeStatePropsGetter();
        this.layoutRunnable = new LayoutTask(13, this);
    }

    public final void setUpdateCallback(Function1 callback) {
        this.updateCallback = callback;
        View view = (HostView) viewRef.get();
        if (view == null) return;
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer is treated as absent, because adding or removing listeners on it throws
        // IllegalStateException; the task is still posted below.
        if (observer != null && !observer.isAlive()) {
            observer = null;
        }
        if (observer != null) {
            PreDrawListener previous = this.preDrawListener;
            if (previous != null) {
                observer.removeOnPreDrawListener(previous);
            }
            PreDrawListener listener = new PreDrawListener(0, this);
            this.preDrawListener = listener;
            observer.addOnPreDrawListener(listener);
        }
        // Removing the task before posting it again leaves a single pending run when calls arrive
        // in quick succession.
        view.removeCallbacks(this.layoutRunnable);
        view.post(this.layoutRunnable);
    }

}
