// Stand-in for Compose foundation's WindowInsetsHolder: how many composables read the insets, and the view listener they share.
package app.capture;

import android.view.View;

public final class CaptureCallback {
    public int count;
    public final View.OnAttachStateChangeListener listener;

    public CaptureCallback(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
