// Stand-in for Compose foundation's text field selection state: it keeps the field's TextFieldState that it selects in.
package playback.sync;

public class SelectionState {
    public Object fieldState;
}
