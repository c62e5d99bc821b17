// Stand-in for Compose animation's VectorizedAnimationSpec: values and velocities over vectors, times in nanoseconds.
package app.dispatch;

public interface VectorizedAnimation {
    boolean isInfinite();

    long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getValueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getVectorValue(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);
}
