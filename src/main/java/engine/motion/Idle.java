/*
 * Stateless gesture result exposed through one shared instance.
 */
package engine.motion;

public final class Idle extends GestureResult {
    public static final Idle instance = new Idle();
}
