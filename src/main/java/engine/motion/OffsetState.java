/*
 * Motion state that adds a timeNanos timestamp and a velocity tracker.
 */
package engine.motion;

public final class OffsetState extends MotionState {
    public long timeNanos;
    public tracking.VelocityTracker velocity;
}
