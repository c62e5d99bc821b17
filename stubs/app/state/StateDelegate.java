// Stand-in for Jetpack Compose's state delegate of a state provider: holds nothing.
package app.state;

public final class StateDelegate {
}
