// Stand-in for Material Components' ThemeEnforcement and ViewUtils: styled attributes and the insets handler of a view.
package themeutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import insets.Factory;
import styled.StyledAttributes;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /**
     * Ignores textAppearanceResIndices and skips ThemeEnforcement's theme checks, which can throw.
     */
    public static StyledAttributes obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceResIndices) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static void setInsetsHandler(View view, Factory listener) {
        view.setTag(listener);
    }
}
