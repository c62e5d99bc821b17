// Stand-in for Jetpack Compose's ValueHolder as the value of a composition-local map.
package runtime;

public class CaptureCallback {
}
