// Stand-in for Jetpack Compose's state source interface.
package app.source;

public interface StateSource {
}
