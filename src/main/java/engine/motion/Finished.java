/*
 * Stateless gesture result exposed through one shared instance.
 */
package engine.motion;

public final class Finished extends GestureResult {
    public static final Finished instance = new Finished();
}
