// Stand-in for Material Components' NavigationBarView: a bar of items, one selected.
package navbar;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarBase extends FrameLayout {
    private int selectedItemId;

    public NavigationBarBase(Context context) {
        super(context);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {}

    public void setSelectedItemId(int id) {
        selectedItemId = id;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public static class MenuView extends FrameLayout {
        public final android.util.SparseArray<Object> badgeDrawables = new android.util.SparseArray<>();
        public android.view.View[] buttons;

        public MenuView(Context context) {
            super(context);
        }
    }

    public final MenuView menuView = new MenuView(getContext());
    private android.view.Menu menu;

    public android.view.Menu getMenu() {
        if (menu == null) {
            menu = new android.widget.PopupMenu(getContext(), this).getMenu();
        }
        return menu;
    }

    public void setItemTextColor(android.content.res.ColorStateList color) {}

    public void setItemIconTintList(android.content.res.ColorStateList tint) {}

    public void setLabelVisibilityMode(int mode) {}

    public void setItemRippleColor(android.content.res.ColorStateList color) {}

    public void setItemActiveIndicatorEnabled(boolean enabled) {}

    public void setItemActiveIndicatorColor(android.content.res.ColorStateList color) {}
}
