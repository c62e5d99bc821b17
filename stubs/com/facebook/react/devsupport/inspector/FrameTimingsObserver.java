// Stand-in for React Native's FrameTimingsObserver: a finished PixelCopy hands the frame as JPEG bytes (null on failure) to the callback.
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function1;

public final class FrameTimingsObserver {
    public Function1 onFrameTimingSequence;

    public FrameTimingsObserver(boolean screenshotsEnabled, Object callback) {
    }

    public void setCurrentWindow(android.view.Window window) {
    }

    /**
     * Empty here, whereas React Native's observer begins recording frame timings.
     */
    public void start() {
    }

    public void stop() {
    }

    public static void a(Function1 callback, Bitmap bitmap, int width, int height, long startTime, long endTime, int result) {
        if (result != PixelCopy.SUCCESS) {
            bitmap.recycle();
            callback.invoke(null);
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        callback.invoke(out.toByteArray());
    }
}
