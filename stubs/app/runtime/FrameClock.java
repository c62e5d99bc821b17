// Stand-in for Compose's MonotonicFrameClock and MotionDurationScale: frames are sent by hand.
package app.runtime;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FrameClock {
    public static float durationScale = 1.0f;
    private static final List<Function1> callbacks = new ArrayList<>();

    private FrameClock() {
    }

    public static void onEveryFrame(Function1 onFrame) {
        callbacks.add(onFrame);
    }

    public static void sendFrame(long frameTimeNanos) {
        for (Function1 callback : new ArrayList<>(callbacks)) {
            callback.invoke(frameTimeNanos);
        }
    }

    public static void reset() {
        callbacks.clear();
        durationScale = 1.0f;
    }
}
