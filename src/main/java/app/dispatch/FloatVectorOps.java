/*
 * Float animation contract computing duration and end value from a start velocity, plus velocity
 * and position at a play time and a velocity threshold.
 */
package app.dispatch;

public interface FloatVectorOps {
    long durationForVelocity(float initialVelocity);

    float getEndValue(float initialValue, float initialVelocity);

    float velocityAtTime(long playTimeNanos, float initialVelocity);

    float velocityThreshold();

    float positionAtTime(float initialValue, float initialVelocity, long playTimeNanos);
}
