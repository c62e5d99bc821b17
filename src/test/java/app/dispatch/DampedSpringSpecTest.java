/*
 * Checks DampedSpringSpec, built from a damping ratio, a stiffness and a threshold, against
 * closed-form spring solutions. Times are given in nanoseconds. Positions use the standard formula
 * for each damping regime. Durations are the time the displacement falls to the threshold: the
 * decay envelope gives it in the underdamped case, and a bisection on the exact curve gives it in
 * the critically damped and overdamped cases.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.function.DoubleUnaryOperator;

import org.junit.Test;

public class DampedSpringSpecTest {
    // Underdamped, zeta 0.5 and stiffness 400 (omega 20), released from rest 1 below the target.
    private static double position(double t) {
        double zeta = 0.5, w = 20, x0 = -1;
        // The damped frequency is 20·sqrt(0.75), about 17.32 rad/s. The sine coefficient makes the
        // starting velocity zero.
        double wd = w * Math.sqrt(1 - zeta * zeta);
        return 1 + Math.exp(-zeta * w * t) * (x0 * Math.cos(wd * t) + zeta * w * x0 / wd * Math.sin(wd * t));
    }

    @Test
    public void valueAtTimeIsSpringPositionTowardTarget() {
        DampedSpringSpec spec = new DampedSpringSpec(0.5f, 400f, 0.01f);
        // 100_000_000 ns is 0.1 s, so the spec must match position(0.1).
        assertEquals(position(0.1), spec.valueAtTime(100_000_000L, 0f, 1f, 0f), 1e-5);
    }

    @Test
    public void velocityDropsSubMillisecondTime() {
        DampedSpringSpec spec = new DampedSpringSpec(0.5f, 400f, 0.01f);
        double h = 1e-6;
        // A central difference around 0.016 s. The call passes 16.999999 ms, so expecting the
        // velocity at 16 ms shows the time is cut down to whole milliseconds.
        double expected = (position(0.016 + h) - position(0.016 - h)) / (2 * h);
        assertEquals(expected, spec.value(16_999_999L, 0f, 1f, 0f), 1e-3);
    }

    @Test
    public void negativeDampingIsRejected() {
        // Only the damping ratio is invalid here, and the message must match exactly.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new DampedSpringSpec(-0.1f, 400f, 1f));
        assertEquals("Damping ratio must be non-negative", e.getMessage());
    }

    @Test
    public void underdampedDurationIsWhenEnvelopeFallsToThreshold() {
        // From 0 to 1 with threshold 0.01: displacement 100 thresholds; envelope A·e^(-zeta·omega·t) = 1.
        double zeta = 0.5, w = 20, x0 = 100;
        double wd = w * Math.sqrt(1 - zeta * zeta);
        // The envelope amplitude is the hypotenuse of the cosine and sine coefficients. With
        // displacement measured in thresholds, the envelope reaches 1 at
        // ln(amplitude)/(zeta·omega) seconds, which is cut to whole milliseconds and then
        // expressed in nanoseconds.
        double amplitude = Math.hypot(x0, zeta * w * x0 / wd);
        long millis = (long) (Math.log(amplitude) / (zeta * w) * 1000);
        assertEquals(millis * 1_000_000L, new DampedSpringSpec(0.5f, 400f, 0.01f).getIt(0f, 1f, 0f));
    }

    // Last time |x(t)| is above 1, by bisection on a curve that decays monotonically past it.
    private static long crossingMillis(DoubleUnaryOperator x) {
        // Ten seconds bounds the search, and 100 halvings narrow it far below a millisecond. lo
        // always stays the last time known to be above the threshold.
        double lo = 0, hi = 10;
        for (int i = 0; i < 100; i++) {
            double mid = (lo + hi) / 2;
            if (Math.abs(x.applyAsDouble(mid)) > 1) lo = mid; else hi = mid;
        }
        return (long) (lo * 1000);
    }

    @Test
    public void criticallyDampedDurationSolvesForThresholdCrossing() {
        // omega 20, 10 thresholds away at rest: x(t) = (10 + 200t)·e^(-20t).
        long expected = crossingMillis(t -> (10 + 200 * t) * Math.exp(-20 * t));
        // Stiffness 400 gives an omega of 20. With a threshold of 1, starting 10 thresholds away
        // means an initial value of 10 and a target of 0. Dividing by 1_000_000 turns nanoseconds
        // into milliseconds.
        long actual = new DampedSpringSpec(1f, 400f, 1f).getIt(10f, 0f, 0f) / 1_000_000L;
        // The one-millisecond tolerance allows for truncation to whole milliseconds on both sides.
        assertEquals(expected, actual, 1);
    }

    @Test
    public void overdampedDurationSolvesForThresholdCrossing() {
        // zeta 2, omega 10, 10 thresholds away at rest.
        double rPlus = -20 + 10 * Math.sqrt(3), rMinus = -20 - 10 * Math.sqrt(3);
        // rPlus and rMinus are the roots of r² + 40r + 100 for zeta 2 and omega 10. a and b are
        // fixed by x(0) = 10 and x'(0) = 0.
        double a = -rMinus * 10 / (rPlus - rMinus), b = 10 - a;
        long expected = crossingMillis(t -> a * Math.exp(rPlus * t) + b * Math.exp(rMinus * t));
        long actual = new DampedSpringSpec(2f, 100f, 1f).getIt(10f, 0f, 0f) / 1_000_000L;
        assertEquals(expected, actual, 1);
    }
}
