/*
 * Motion state that adds an anchor decision and a settled flag.
 */
package engine.motion;

public final class PointState extends MotionState {
    public Decision anchor;
    public boolean settled;
}
