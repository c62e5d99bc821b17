// Stand-in for Expo UI's TooltipBox and chip composables: nothing is drawn; a chip is recorded in Composed with its props and what a user's click does (its click event), and its label's views composed.
package components;

import androidx.compose.runtime.Composed;
import java.util.Collections;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentRenderers {
    private ComponentRenderers() {
    }

    public static void tooltipBox(app.compose.ContentScope scope, expo.modules.ui.TooltipBoxViewProps props, app.cache.FunctionDefinition content, app.cache.FunctionDefinition tooltip, runtime.Composer composer, int changed) {
        app.tooltip.TooltipBoxKt.TooltipBox(scope, props, content, tooltip);
    }

    public static void assistChip(app.compose.ContentScope scope, expo.modules.ui.AssistChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        chip("AssistChip", scope, props, onClick);
    }

    public static void inputChip(app.compose.ContentScope scope, expo.modules.ui.InputChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        chip("InputChip", scope, props, onClick);
    }

    public static void filterChip(app.compose.ContentScope scope, expo.modules.ui.FilterChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        chip("FilterChip", scope, props, onClick);
    }

    public static void suggestionChip(app.compose.ContentScope scope, expo.modules.ui.SuggestionChipProps props, Function1 onClick, runtime.Composer composer, int changed) {
        chip("SuggestionChip", scope, props, onClick);
    }

    /**
     * The composer and changed flags are dropped, so no groups are started or skipped the way
     * Compose-compiled calls do.
     */
    @SuppressWarnings("unchecked")
    private static void chip(String name, app.compose.ContentScope scope, Object props, Function1 onClick) {
        Composed.record(name, new Pair<>(props, (Function0<Unit>) () -> {
            onClick.invoke(Collections.emptyMap());
            return Unit.INSTANCE;
        }));
        scope.Children();
    }
}
