/*
 * Carries a frame's bitmap, size and start and end times through a PixelCopy request. When the
 * copy finishes, everything is passed, together with the callback and the PixelCopy result code,
 * to FrameTimingsObserver.a.
 */
package app.frametiming;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.jvm.functions.Function1;

public final class FrameCaptureListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final long startTime;
    public final long endTime;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final Function1 callback;

    public FrameCaptureListener(Function1 callback, Bitmap bitmap, int width, int height, long startTime,
                                long endTime) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // i is the PixelCopy result code, such as PixelCopy.SUCCESS. This listener does not check
        // it and forwards it with the other fields unchanged.
        FrameTimingsObserver.a(callback, bitmap, width, height, startTime, endTime, i);
    }
}
