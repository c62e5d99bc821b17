/*
 * Damped spring around offset, with naturalFrequency and dampingRatio set by the caller. step
 * evaluates position and velocity in closed form after a given time, choosing the overdamped,
 * underdamped or critically damped formula from dampingRatio.
 */
package app.dispatch;

public final class SpringSimulation {
    public float offset;
    public double naturalFrequency;
    public float dampingRatio;

    // Returns the position in the high 32 bits and the velocity in the low 32 bits, both as float bits.
    public final long step(float initialValue, float initialVelocity, long timeMillis) {
        float displacement = initialValue - this.offset;
        // Converts milliseconds to seconds, the time unit the frequencies are expressed in.
        double t = timeMillis / 1000.0d;
        float dampingRatio = this.dampingRatio;
        double dampingSquared = (double) dampingRatio * dampingRatio;
        double naturalFrequency = this.naturalFrequency;
        double decay = -dampingRatio * naturalFrequency;
        double position;
        double firstTerm;
        double secondTerm;
        double velocity;
        if (dampingRatio > 1.0f) {
            double spread = Math.sqrt(dampingSquared - 1) * naturalFrequency;
            double gammaPlus = decay + spread;
            double gammaMinus = decay - spread;
            double x0 = displacement;
            // Coefficients A and B weight e^(γ−·t) and e^(γ+·t) so that the displacement starts at
            // x0 with initialVelocity.
            double coefficientB = (gammaMinus * x0 - initialVelocity) / (gammaMinus - gammaPlus);
            double coefficientA = x0 - coefficientB;
            double minusExponent = gammaMinus * t;
            double minusTerm = Math.exp(minusExponent) * coefficientA;
            double plusExponent = t * gammaPlus;
            position = Math.exp(plusExponent) * coefficientB + minusTerm;
            firstTerm = Math.exp(minusExponent) * (coefficientA * gammaMinus);
            secondTerm = Math.exp(plusExponent) * (coefficientB * gammaPlus);
            velocity = secondTerm + firstTerm;
        } else if (dampingRatio != 1.0f) {
            double one = 1;
            // Underdamped motion oscillates at the damped frequency inside an e^(decay·t)
            // envelope; the sine coefficient makes the starting velocity match.
            double dampedFrequency = Math.sqrt(one - dampingSquared) * naturalFrequency;
            double x0 = displacement;
            double sinCoefficient = (-decay * x0 + initialVelocity) * (one / dampedFrequency);
            double angle = dampedFrequency * t;
            double decayExponent = t * decay;
            double exp = Math.exp(decayExponent);
            double cosTerm = Math.cos(angle) * x0;
            position = (Math.sin(angle) * sinCoefficient + cosTerm) * exp;
            double exp1 = Math.exp(decayExponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * x0);
            // This is the derivative of envelope times oscillation: the oscillation's derivative
            // under the envelope, plus decay times position.
            velocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + sinTerm) * exp1 + decay * position;
        } else {
            double x0 = displacement;
            // An exact ratio of 1 gives position (x0 + (ω·x0 + v0)·t)·e^(−ω·t).
            double coefficient = naturalFrequency * x0 + initialVelocity;
            double exponent = -naturalFrequency * t;
            double linear = t * coefficient + x0;
            position = Math.exp(exponent) * linear;
            firstTerm = Math.exp(exponent) * linear * -this.naturalFrequency;
            secondTerm = Math.exp(exponent) * coefficient;
            velocity = secondTerm + firstTerm;
        }
        // Adding offset turns the displacement back into a position.
        long positionBits = Float.floatToRawIntBits((float) (position + this.offset));
        // Masking the velocity bits stops sign extension of a negative velocity from overwriting
        // the position in the high half.
        return Float.floatToRawIntBits((float) velocity) & 0xffffffffL | positionBits << 32;
    }
}
