// Stand-in for Material Components' NavigationBarView: a bar of items, one selected.
package navbar;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarBase extends FrameLayout {
    private int selectedItemId;
    private boolean itemHorizontalTranslationEnabled;

    public NavigationBarBase(Context context) {
        super(context);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        itemHorizontalTranslationEnabled = enabled;
    }

    public boolean isItemHorizontalTranslationEnabled() {
        return itemHorizontalTranslationEnabled;
    }

    public void setSelectedItemId(int id) {
        selectedItemId = id;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }
}
