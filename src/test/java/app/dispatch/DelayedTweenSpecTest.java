/*
 * Checks DelayedTweenSpec, built from a duration and a delay in milliseconds plus an easing. A
 * squaring easing keeps the eased fractions easy to trace. The value holds at the start through
 * the delay, eases during the tween and clamps at the target afterward. Velocity is the change
 * over the last millisecond, and the total duration includes the delay.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DelayedTweenSpecTest {
    private static final Easing SQUARE = f -> f * f;

    @Test
    public void valueHoldsThroughDelayThenEasesAndClamps() {
        DelayedTweenSpec spec = new DelayedTweenSpec(100, 50, SQUARE);
        // 30 ms is still inside the 50 ms delay, so the start value 20 comes back unchanged.
        assertEquals(20f, spec.valueAtTime(30_000_000L, 20f, 120f, 0f), 0f);
        // 50 ms into the 100 ms tween: fraction 0.5, eased 0.25, so 20 + 0.25·100.
        assertEquals(45f, spec.valueAtTime(100_000_000L, 20f, 120f, 0f), 1e-4f);
        // 500 ms is past the end at 150 ms, so the value clamps at the target.
        assertEquals(120f, spec.valueAtTime(500_000_000L, 20f, 120f, 0f), 0f);
    }

    @Test
    public void zeroDurationJumpsToTarget() {
        // With zero duration and zero delay, the target is returned even at time 0.
        assertEquals(7f, new DelayedTweenSpec(0, 0, SQUARE).valueAtTime(0L, 3f, 7f, 0f), 0f);
    }

    @Test
    public void velocityIsChangeOverLastMillisecond() {
        DelayedTweenSpec spec = new DelayedTweenSpec(200, 0, SQUARE);
        // x(t) = 100·(t/0.2)², over [0.099, 0.1] s.
        double expected = (100 * Math.pow(0.1 / 0.2, 2) - 100 * Math.pow(0.099 / 0.2, 2)) * 1000;
        assertEquals(expected, spec.value(100_000_000L, 0f, 100f, 0f), 0.05);
        // A 50 ms delay moves the same point of the tween 50 ms later.
        assertEquals(expected, new DelayedTweenSpec(200, 50, SQUARE).value(150_000_000L, 0f, 100f, 0f), 0.05);
        // At time 0 there is no earlier millisecond to measure, so the initial velocity of -3 is
        // returned as given.
        assertEquals(-3f, spec.value(0L, 0f, 100f, -3f), 0f);
    }

    @Test
    public void durationIncludesDelay() {
        // 300 ms plus the 50 ms delay, expressed in nanoseconds.
        assertEquals(350_000_000L, new DelayedTweenSpec(300, 50, SQUARE).getIt(0f, 1f, 0f));
    }
}
