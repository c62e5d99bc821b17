/*
 * Float spec that waits delayNanos, then eases from the initial to the target value over
 * durationNanos; getIt reports delay plus duration.
 */
package app.dispatch;

public final class DelayedTweenSpec implements FloatSpec {
    public final int durationMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedTweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    /**
     * Returns a velocity in units per second: the eased value difference across the last
     * millisecond, times 1000. Play time is clamped into the active window, and at its start,
     * including any time before the delay ends, initialVelocity is returned.
     */
    @Override
    public final float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long clamped = this.durationNanos;
        if (elapsed <= clamped) {
            clamped = elapsed;
        }
        if (clamped == 0) {
            return initialVelocity;
        }
        float previous = valueAtTime(this.delayNanos + clamped - 1000000L, initialValue, targetValue, initialVelocity);
        return (valueAtTime(this.delayNanos + clamped, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long getIt(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    /**
     * Delay 100 ms, duration 200 ms and play time 200 ms give elapsed 100 ms and fraction 0.5.
     * With initial 0, target 100 and an eased fraction of 0.25, the result is 25.
     */
    @Override
    public final float valueAtTime(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationNanos;
        long clamped = elapsed > duration ? duration : elapsed;
        // A 0 ms duration forces fraction 1, so the target value is returned immediately.
        float fraction = this.durationMillis == 0 ? 1.0f : (float) clamped / duration;
        float eased = this.easing.transform(fraction);
        return targetValue * eased + (1 - eased) * initialValue;
    }
}
