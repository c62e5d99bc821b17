// Stand-in for a Material 3 styled content composable (renamed): nothing is drawn; the call is recorded in Composed.
package material;

import androidx.compose.runtime.Composed;

public final class MaterialComposables {
    private MaterialComposables() {
    }

    public static void styledContent(host.ComposeHostScope scope, MaterialState state, MaterialColors colors, text.TextStyle style, graphics.Painter icon, graphics.Painter trailingIcon, runtime.Composer composer, int changed) {
        Composed.record("StyledContent", state);
    }
}
