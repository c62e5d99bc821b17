// Stand-in for Compose animation's spring estimation: the sine coefficient of an underdamped spring.
package app.math;

public final class SpringMath {
    private SpringMath() {
    }

    // x(t) = e^(r·t)·(p0·cos(w·t) + c·sin(w·t)) with x'(0) = v gives c = (v - r·p0) / w.
    public static double underdampedCoefficient(double r, double p0, double v, double w) {
        return (v - r * p0) / w;
    }
}
