// Stand-in for Compose foundation's gesture result base (idle, finished or delegated).
package engine.motion;

public abstract class GestureResult {
}
