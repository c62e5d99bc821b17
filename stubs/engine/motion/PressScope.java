// Stand-in for Compose foundation's PressGestureScope: the press ends as released or cancelled.
package engine.motion;

public interface PressScope {
    void release();

    void cancel();
}
