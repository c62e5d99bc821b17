// Stand-in for Compose foundation's text field layout state.
package playback.sync;

public class LayoutState {
}
