/*
 * Gesture result that carries the pointer change it passes on.
 */
package engine.motion;

public final class Delegated extends GestureResult {
    public final pointer.PointerChange delegate;

    public Delegated(pointer.PointerChange pointerChange) {
        this.delegate = pointerChange;
    }
}
