// Stand-in for Expo UI's pager content composable: nothing is drawn.
package app.config.defaults;

import actions.ActionCallback;
import ids.Identifier;
import indicator.Indicator;
import kotlin.jvm.functions.Function1;
import providers.Provider;
import runtime.Composer;
import text.TextLayout;

public final class PagerScrollAction {
    private PagerScrollAction() {
    }

    public static void configure(TextLayout content, Long value, Function1 onValueChange, Function1 onFocusChange,
            Indicator indicator, Identifier identifier, TextStyleDefaults textStyles, ColorDefaults colors,
            ShapeDefaults shapes, ActionCallback callback, Provider provider, Composer composer, int changed) {
    }
}
