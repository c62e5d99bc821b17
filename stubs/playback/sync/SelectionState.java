// Stand-in for Compose foundation's text field selection state.
package playback.sync;

public class SelectionState {
}
