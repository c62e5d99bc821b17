/*
 * Checks SpringSimulation.step against closed-form solutions of a damped spring in the
 * underdamped, critically damped and overdamped cases. Each test works out the expected
 * displacement and velocity in double precision from the formulas. It then compares them with the
 * packed result of one step, within the tolerance that assertMotion allows. The step takes
 * milliseconds while the formulas use seconds, so 100 ms goes with t = 0.1.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpringSimulationTest {
    /**
     * A new simulation is built for every call, so no state carries over between tests. x and v
     * are absolute, and offset is the point the displacement is measured from.
     */
    private static long step(float dampingRatio, double naturalFrequency, float offset, float x, float v, long millis) {
        SpringSimulation spring = new SpringSimulation();
        spring.dampingRatio = dampingRatio;
        spring.naturalFrequency = naturalFrequency;
        spring.offset = offset;
        return spring.step(x, v, millis);
    }

    /**
     * The high 32 bits hold the position's float bits and the low 32 bits hold the velocity's. The
     * tolerance is 1e-4 absolute for magnitudes up to 1 and relative above that, so a position of
     * 10.5 allows 0.00105.
     */
    private static void assertMotion(double position, double velocity, long packed) {
        assertEquals(position, Float.intBitsToFloat((int) (packed >>> 32)), 1e-4 * Math.max(1, Math.abs(position)));
        assertEquals(velocity, Float.intBitsToFloat((int) packed), 1e-4 * Math.max(1, Math.abs(velocity)));
    }

    @Test
    public void underdampedStepFollowsDampedOscillationAroundOffset() {
        // zeta 0.5, omega 20, displaced by 1 from the rest point 10, moving at 3; after 0.1 s.
        double zeta = 0.5, w = 20, x0 = 1, v0 = 3, t = 0.1;
        double wd = w * Math.sqrt(1 - zeta * zeta);
        double envelope = Math.exp(-zeta * w * t);
        double x = envelope * (x0 * Math.cos(wd * t) + (v0 + zeta * w * x0) / wd * Math.sin(wd * t));
        double v = envelope * (v0 * Math.cos(wd * t) - (zeta * w * v0 + w * w * x0) / wd * Math.sin(wd * t));
        // The formula gives displacement from the rest point, so 10 is added back to it. The x
        // passed in is 11, which is 10 + x0.
        assertMotion(10 + x, v, step(0.5f, 20, 10f, 11f, 3f, 100));
    }

    @Test
    public void criticallyDampedStep() {
        double w = 20, x0 = -2, v0 = 5, t = 0.05;
        // Here v0 + w x0 = 5 - 40 = -35 and w t = 1. So x = (-2 + (-35)(0.05)) / e = -3.75 / e,
        // about -1.380.
        double x = (x0 + (v0 + w * x0) * t) * Math.exp(-w * t);
        double v = (v0 - w * (v0 + w * x0) * t) * Math.exp(-w * t);
        assertMotion(x, v, step(1f, 20, 0f, -2f, 5f, 50));
    }

    @Test
    public void overdampedStepIsSumOfTwoDecays() {
        double zeta = 2, w = 10, x0 = 4, v0 = -1, t = 0.2;
        // These are the two real roots of r^2 + 2 zeta w r + w^2, which are -20 ± 10√3 (about
        // -2.68 and -37.32). a and b are chosen so that x(0) = x0 and x'(0) = v0.
        double rPlus = -zeta * w + w * Math.sqrt(zeta * zeta - 1);
        double rMinus = -zeta * w - w * Math.sqrt(zeta * zeta - 1);
        double a = (v0 - rMinus * x0) / (rPlus - rMinus);
        double b = x0 - a;
        double x = a * Math.exp(rPlus * t) + b * Math.exp(rMinus * t);
        double v = a * rPlus * Math.exp(rPlus * t) + b * rMinus * Math.exp(rMinus * t);
        assertMotion(x, v, step(2f, 10, 0f, 4f, -1f, 200));
    }
}
