// Stand-in for Expo UI's TooltipBox and chip composables: nothing is drawn; the call is recorded in Composed.
package components;

import androidx.compose.runtime.Composed;
import kotlin.jvm.functions.Function1;

public final class ComponentRenderers {
    private ComponentRenderers() {
    }

    public static void tooltipBox(app.compose.ContentScope scope, expo.modules.ui.TooltipBoxViewProps props, app.cache.FunctionDefinition content, app.cache.FunctionDefinition tooltip, runtime.Composer composer, int changed) {
        Composed.record("TooltipBox", props);
    }

    public static void assistChip(app.compose.ContentScope scope, expo.modules.ui.AssistChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        Composed.record("AssistChip", props);
    }

    public static void inputChip(app.compose.ContentScope scope, expo.modules.ui.InputChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        Composed.record("InputChip", props);
    }

    public static void filterChip(app.compose.ContentScope scope, expo.modules.ui.FilterChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        Composed.record("FilterChip", props);
    }

    public static void suggestionChip(app.compose.ContentScope scope, expo.modules.ui.SuggestionChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        Composed.record("SuggestionChip", props);
    }
}
