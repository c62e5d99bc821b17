// Stand-in for Compose foundation's PressInteraction.Cancel: names the press it cancels.
package app.interaction;

public final class PressEvent {
    public final PressedState press;

    public PressEvent(PressedState press) {
        this.press = press;
    }
}
