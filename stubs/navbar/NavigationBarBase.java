// Stand-in for Material Components' NavigationBarView: a bar of items, one selected, each shown by an item view that selects it when clicked.
package navbar;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationBarBase extends FrameLayout {
    private int selectedItemId;

    public NavigationBarBase(Context context) {
        super(context);
        addView(menuView);
    }

    /**
     * Ignores its argument, as do the styling setters below; Material's pass each to the menu
     * view.
     */
    public void setItemHorizontalTranslationEnabled(boolean enabled) {}

    /**
     * Stores any id; Material's selects only an existing item, via the menu's item action, which
     * also notifies the selection listener.
     */
    public void setSelectedItemId(int id) {
        selectedItemId = id;
        android.view.MenuItem item = getMenu().findItem(id);
        if (item != null) {
            item.setChecked(true);
        }
    }

    /** The presenter's update: one item view per menu item, whose click selects its item. */
    public void updateMenuView() {
        menuView.removeAllViews();
        android.view.Menu menu = getMenu();
        menuView.buttons = new android.view.View[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            app.navitem.NavigationBarItemView button = new app.navitem.NavigationBarItemView(getContext());
            button.setId(item.getItemId());
            button.setContentDescription(item.getTitle());
            button.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            menuView.addView(button);
            menuView.buttons[i] = button;
        }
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
