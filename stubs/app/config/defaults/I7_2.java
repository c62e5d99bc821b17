// Stand-in for Material 3's ProvideTextStyle (a: runs its content) and Text (b: recorded in Composed with its text).
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class I7_2 {
    private I7_2() {
    }

    public static void a(v2.Q_2 value, D1.g_2 content, s1.l composer, int changed) {
        // Runs the content without providing the style, while Material merges it into
        // LocalTextStyle first.
        if (content instanceof D1.LambdaRef && ((D1.LambdaRef) content).block instanceof Function2) {
            ((Function2) ((D1.LambdaRef) content).block).invoke(composer, 0);
        }
    }

    public static void b(String text, J1.r_2 modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, s1.l composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composed.record("Text", text);
    }
}
