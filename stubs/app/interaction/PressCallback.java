// Stand-in for Compose foundation's MutableInteractionSource.tryEmit, as the press release calls it.
package app.interaction;

public interface PressCallback {
    boolean onRelease(PressEvent event);
}
