/*
 * Themed bottom navigation bar bound to one TabView. Its constructor reads style attributes for
 * horizontal item translation (on by default) and, if present, minimum height, then recycles them.
 * setSelectedItemId lets the TabView react to user selections. selectionSource is consumed per
 * call: when unset it defaults to USER, and it is cleared after every selection. A non-user source
 * must therefore be set right before each programmatic call.
 */
package app.navigation;

import themeutil.ThemeHelper;

import android.content.Context;
import android.content.res.TypedArray;

import attrs.Styleables;

import insets.Factory;

import navbar.NavigationBarBase;

import styled.StyledAttributes;

import theme.ThemedContext;

public final class BottomNavView extends NavigationBarBase {
    public final TabView container;
    public SelectionSource selectionSource;

    public BottomNavView(ThemedContext appearanceContext, TabView container){
        super(appearanceContext);
        Context themed = this.getContext();
        StyledAttributes attributes = ThemeHelper.obtainAttributes(
                themed,
                null,
                Styleables.NAVIGATION,
                2130968722,
                2132018124,
                new int[0]
        );
        TypedArray a = (TypedArray) attributes.typedArray;
        this.setItemHorizontalTranslationEnabled(a.getBoolean(2, true));
        if (a.hasValue(0)) this.setMinimumHeight(a.getDimensionPixelSize(0, 0));
        attributes.recycle();
        ThemeHelper.setInsetsHandler(this, new Factory(25));
        this.container = container;
    }

    public final TabView getContainer() {
        return this.container;
    }

    @Override
    public void setSelectedItemId(int id) {
        if (this.selectionSource == null) {
            this.selectionSource = SelectionSource.USER;
        }

        SelectionSource source = this.selectionSource;
        if (source == null) {
            throw new IllegalStateException("Required value was null.");
        }

        super.setSelectedItemId(id);
        TabView container = this.container;
        // Only a USER source triggers handleUserSelection, and only after the superclass has
        // applied the new selection.
        if (source == SelectionSource.USER) {
            container.handleUserSelection();
        }

        this.selectionSource = null;
    }
}
