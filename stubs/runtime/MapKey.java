// Stand-in for Jetpack Compose's CompositionLocal as the key of a composition-local map.
package runtime;

public class MapKey {
}
