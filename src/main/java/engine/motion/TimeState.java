/*
 * Motion state that adds only a timeNanos timestamp.
 */
package engine.motion;

public final class TimeState extends MotionState {
    public long timeNanos;
}
