// Stand-in for Compose foundation's motion state base that the state holders extend.
package engine.motion;

public abstract class MotionState {
}
