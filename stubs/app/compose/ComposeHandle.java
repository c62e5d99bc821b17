// Stand-in for Jetpack Compose's Modifier: an element chain with nothing to draw.
package app.compose;

public interface ComposeHandle {
}
