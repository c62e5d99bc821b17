// Stand-in for Compose foundation's PressInteraction.Press.
package app.interaction;

public class PressedState {
}
