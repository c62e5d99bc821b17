/*
 * Motion state combining a timeNanos timestamp, a settled flag and a velocity tracker.
 */
package engine.motion;

public final class VelocityState extends MotionState {
    public long timeNanos;
    public boolean settled;
    public tracking.VelocityTracker velocity;
}
