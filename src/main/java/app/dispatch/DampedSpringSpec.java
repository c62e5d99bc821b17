/*
 * Float animation spec backed by a SpringSimulation. value and valueAtTime both set the
 * simulation's offset to the target, step it to the play time in whole milliseconds and unpack one
 * half of the packed result: value takes the velocity, valueAtTime the position. getIt estimates
 * the settle time analytically, then refines it with Newton's method. The simulation object is
 * shared and mutated on every call, so interleaved calls see each other's target.
 */
package app.dispatch;

import app.math.SpringMath;

public final class DampedSpringSpec implements FloatSpec {
    public final float scale;
    public final SpringSimulation simulation;

    /**
     * dampingRatio must be non-negative. Stiffness is stored as its square root in
     * naturalFrequency, so stiffness 400 gives a natural frequency of 20. scale divides distances
     * and velocities in getIt.
     */
    public DampedSpringSpec(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        final SpringSimulation springSimulation = new SpringSimulation();
        springSimulation.offset = 1.0f;
        springSimulation.naturalFrequency = Math.sqrt(50.0d);
        springSimulation.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            Checks.requireArgument("Damping ratio must be non-negative");
        }
        springSimulation.dampingRatio = dampingRatio;
        double d = springSimulation.naturalFrequency;
        if (((float) (d * d)) <= 0.0f) {
            Checks.requireArgument("Spring stiffness constant must be positive.");
        }
        springSimulation.naturalFrequency = Math.sqrt(stiffness);
        this.simulation = springSimulation;
    }

    @Override
    public final float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 1,999,999 ns becomes 1 ms.
        long timeMillis = playTimeNanos / 1000000L;
        SpringSimulation springSimulation = this.simulation;
        springSimulation.offset = targetValue;
        // Masking the low 32 bits keeps the velocity half of the packed step result.
        return Float.intBitsToFloat((int) (springSimulation.step(initialValue, initialVelocity, timeMillis) & 0xffffffffL));
    }

    // Estimates how long the spring takes to settle, in nanoseconds.
    @Override
    public final long getIt(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation springSimulation = this.simulation;
        double naturalFrequency = springSimulation.naturalFrequency;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springSimulation.dampingRatio;
        float scale = this.scale;
        // Dividing by scale makes the 1.0 threshold (delta) below a distance in scaled units; for
        // initial 100, target 0 and scale 1 the displacement is 100.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long durationElapsedNanos;
        // With no damping the spring never settles, so the duration is this large millisecond
        // count; times 1,000,000 at the end, it lands just under Long.MAX_VALUE.
        if (dampingRatio == 0.0f) {
            durationElapsedNanos = 9223372036854L;
        } else {
            double k = stiffness;
            double damping = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            double delta = 1.0f;
            // These are the roots of r² + b·r + k = 0 with b = 2·ζ·√k. A negative discriminant
            // means complex roots, whose real part is r1 and whose imaginary part is r1Imaginary.
            double b = damping * 2.0d * Math.sqrt(k);
            double discriminant = (b * b) - (k * 4.0d);
            double rootReal = discriminant < 0.0d ? 0.0d : Math.sqrt(discriminant);
            double rootImaginary = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negativeB = -b;
            double r1 = (negativeB + rootReal) * 0.5d;
            double r1Imaginary = rootImaginary * 0.5d;
            double r2 = (negativeB - rootReal) * 0.5d;
            // Starting at rest on the target needs no time.
            if (x0 == 0.0d && v0 == 0.0d) {
                durationElapsedNanos = 0;
            } else {
                // Mirrors the motion so the displacement p0 is positive, flipping the velocity
                // sign with it.
                double v = x0 < 0.0d ? -v0 : v0;
                double p0 = Math.abs(x0);
                double step = Double.MAX_VALUE;
                double t;
                if (damping > 1.0d) {
                    double rootDifference = r1 - r2;
                    // c1 and c2 weight e^(r1·t) and e^(r2·t) so that the position starts at p0
                    // with velocity v.
                    double c2 = ((r1 * p0) - v) / rootDifference;
                    double c1 = p0 - c2;
                    // First guesses are the times at which each exponential term alone decays to
                    // delta; when both are finite, the later one is kept.
                    t = Math.log(Math.abs(delta / c1)) / r1;
                    double t2 = Math.log(Math.abs(delta / c2)) / r2;
                    // finite checks on the two estimates
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // Time at which the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero, that is,
                    // the position's extremum.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d) {
                            double c1Term = Math.exp(r1 * tInflection) * c1;
                            // If the extremum never drops below −delta, delta is negated so the
                            // search solves position = delta. Otherwise it keeps solving position
                            // = −delta, starting from the time where the second derivative is
                            // zero.
                            if (-(Math.exp(tInflection * r2) * c2 + c1Term) < delta) {
                                if (c2 > 0.0d && c1 < 0.0d) {
                                    t = 0.0d;
                                }
                                delta = -delta;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                        }
                    } else {
                        delta = -delta;
                    }
                    double c1r1Term = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method divides by the velocity, so it is skipped when the velocity
                    // at the starting time is already below 0.0001.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + c1r1Term) < 0.0001d)) {
                        int i = 0;
                        // step starts at Double.MAX_VALUE, so at least one update runs. Each
                        // update is t − (x(t) + delta) / x'(t), stopping once t moves by at most
                        // 0.001 s or after 100 steps.
                        while (step > 0.001d && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double c1Exp = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double position = Math.exp(r2t) * c2 + c1Exp + delta;
                            double c1r1Exp = Math.exp(r1t) * c1r1;
                            double next = t - position / (Math.exp(r2t) * c2r2 + c1r1Exp);
                            step = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (damping < 1.0d) {
                    // Underdamped case: r1 is the decay rate, and t is when the envelope, built
                    // from p0 and the helper's coefficient, falls to delta.
                    double coefficient = SpringMath.underdampedCoefficient(r1, p0, v, r1Imaginary);
                    t = Math.log(delta / Math.sqrt(coefficient * coefficient + p0 * p0)) / r1;
                } else {
                    double r1p0 = r1 * p0;
                    // The critically damped position is (p0 + c2·t)·e^(r1·t), with c2 chosen so
                    // the starting velocity is v.
                    double c2 = v - r1p0;
                    t = Math.log(Math.abs(delta / p0)) / r1;
                    double log;
                    double logStart = log = Math.log(Math.abs(delta / c2));
                    // Six fixed-point rounds of log = logStart − ln|log / r1| approximate when the
                    // c2·t·e^(r1·t) term reaches delta.
                    for (int i = 0; i < 6; i++) {
                        log = logStart - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    // finite checks on the two estimates
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // Time at which the critically damped velocity is zero. The branches below
                    // pick the solve target as in the overdamped case, and −2/r1 − p0/c2 is where
                    // the second derivative is zero.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double r1tInflection = r1 * tInflection;
                    double p0Term = Math.exp(r1tInflection) * p0;
                    double positionAtInflection = Math.exp(r1tInflection) * (c2 * tInflection) + p0Term;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d && -positionAtInflection < delta) {
                            delta = -delta;
                            t = c2 < 0.0d && p0 > 0.0d ? 0.0d : t;
                        } else {
                            t = -(2.0d / r1) - p0 / c2;
                        }
                    } else {
                        delta = -delta;
                    }
                    int i = 0;
                    while (step > 0.001d && i < 100) {
                        i++;
                        double r1t = r1 * t;
                        double next = t
                                - (Math.exp(r1t) * (c2 * t + p0) + delta) / (Math.exp(r1t) * ((1 + r1t) * c2 + r1p0));
                        step = Math.abs(t - next);
                        t = next;
                    }
                }
                // t is in seconds; this truncates to milliseconds and the return converts to
                // nanoseconds, so 0.4567 s becomes 456 ms and then 456,000,000 ns.
                durationElapsedNanos = (long) (t * 1000.0d);
            }
        }
        return durationElapsedNanos * 1000000L;
    }

    @Override
    public final float getValue(float initialValue, float targetValue, float initialVelocity) {
        // Returns 0 for every input, overriding FloatSpec's default, which evaluates value at the
        // settle time.
        return 0.0f;
    }

    @Override
    public final float valueAtTime(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long timeMillis = playTimeNanos / 1000000L;
        SpringSimulation springSimulation = this.simulation;
        springSimulation.offset = targetValue;
        // The signed shift keeps the high 32 bits, the position half of the packed result.
        return Float.intBitsToFloat((int) (springSimulation.step(initialValue, initialVelocity, timeMillis) >> 32));
    }
}
