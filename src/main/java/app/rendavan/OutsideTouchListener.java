package app.rendavan;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches outside the dialog's content area to the dialog itself.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left, top, touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Taken from the dialog's context once, so later configuration changes are not picked up.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        /*
         * Events inside the dialog's content view are left alone; events outside
         * of it are handed to the dialog.
         *
         * Implementation is a simple rectangular test.
         */
        View contentView = view.findViewById(android.R.id.content);
        // Content bounds are offset by the rect's left and top so they share a coordinate space
        // with the event.
        final int x = left + contentView.getLeft();
        final int w = x + contentView.getWidth();
        final int y = top + contentView.getTop();
        final int h = y + contentView.getHeight();
        final RectF rect = new RectF(x, y, w, h);
        if (rect.contains(motionEvent.getX(), motionEvent.getY()))
            // `false` lets the event go through as normal
            return false;

        // A copy is edited so the original event stays untouched for other listeners.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);

        // Turn an UP event into an OUTSIDE event for the dialog.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);

        /*
         * Below Android P, send the event as a DOWN event placed out of bounds,
         * just beyond the window touch slop.
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This overrides the OUTSIDE action set above on these versions.
            obtain.setAction(MotionEvent.ACTION_DOWN);
            // Placing the point just past the slop makes it count as outside the window.
            obtain.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Ensure the view is notified that a click occurred
        view.performClick();

        // The copied event is not recycled here.
        return dialog.onTouchEvent(obtain);
    }
}
