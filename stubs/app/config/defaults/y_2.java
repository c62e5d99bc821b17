// Stand-in for a renamed Material 3 composable holder (the one ComposableLambda's kind 4 emits): nothing is drawn; the call is recorded in Composed.
package app.config.defaults;

public final class y_2 {
    public static final y_2 a = new y_2();

    public void a(Object modifier, float first, float second, Object shape, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("y_2", null);
    }
}
