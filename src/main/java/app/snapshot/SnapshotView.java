/*
 * Masks the drawn content with a bitmap captured from the first child: after normal drawing, that
 * bitmap is drawn over the canvas with DST_IN, so content stays only where the bitmap is opaque. A
 * needsSnapshot flag is set on attach, on a changed layout and on invalidation under the first
 * child, and it makes the next dispatchDraw recapture the bitmap. After capture the first child is
 * hidden. setRenderingMode picks the layer type applied before the masked draw.
 */
package app.snapshot;

import app.ui.click.ClickableLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

public final class SnapshotView extends ClickableLayout {

    public Bitmap cachedBitmap;
    public boolean needsSnapshot;
    public Paint paint;
    public PorterDuffXfermode xfermode;
    public int layerType;

    public SnapshotView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Paint paint2 = paint;
        super.dispatchDraw(canvas);
        if (needsSnapshot) {
            View child = getChildAt(0);
            if (child != null) {
                child.setVisibility(View.VISIBLE);
                Bitmap previous = cachedBitmap;
                if (previous != null) {
                    // The old bitmap is recycled before any new one exists, so cachedBitmap is
                    // always reassigned below, to null if capture is skipped.
                    previous.recycle();
                }
                // Lays the child out at the origin with its measured size so the capture starts at
                // 0,0 wherever the child sits.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                Bitmap bitmap = null;
                // Bitmap.createBitmap throws IllegalArgumentException for a width or height of
                // zero or less, so such sizes skip capture and leave no mask.
                if (!(child.getMeasuredWidth() <= 0 || child.getMeasuredHeight() <= 0)) {
                    // ARGB_8888 takes 4 bytes per pixel, so a 100 by 50 child costs 20,000 bytes.
                    Bitmap capture = Bitmap.createBitmap(
                            child.getMeasuredWidth(),
                            child.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888
                    );
                    Canvas captureCanvas = new Canvas(capture);
                    child.draw(captureCanvas);
                    bitmap = capture;
                }
                cachedBitmap = bitmap;
                child.setVisibility(View.INVISIBLE);
            }
            // Cleared even when there is no first child, so an empty view does not retry on every
            // frame.
            needsSnapshot = false;
        }
        Bitmap bitmap2 = cachedBitmap;
        if (bitmap2 != null) {
            // Applies the layer type from setRenderingMode, which stays 0, LAYER_TYPE_NONE, until
            // that method is called.
            setLayerType(layerType, paint2);
            paint2.setXfermode(xfermode);
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint2);
            // Cleared right after the bitmap draw so DST_IN stays on the paint for that draw only.
            paint2.setXfermode(null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        needsSnapshot = true;
    }

    @Override
    public final void onDescendantInvalidated(View child, View target) {
        super.onDescendantInvalidated(child, target);
        // Only invalidations under the first child force a recapture, but invalidate runs in every
        // case so the view redraws.
        if (!needsSnapshot) {
            View maskedView = getChildAt(0);
            if (maskedView != null && maskedView.equals(child)) {
                needsSnapshot = true;
            }
        }
        invalidate();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With no super call this method lays out no children; it only flags a recapture when the
        // bounds change.
        if (changed) {
            needsSnapshot = true;
        }
    }

    public void setRenderingMode(String renderingMode) {
        // Any value other than "software", unknown strings included, selects the hardware layer; a
        // null value throws NullPointerException.
        layerType = renderingMode.equals("software") ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE;
    }

}
