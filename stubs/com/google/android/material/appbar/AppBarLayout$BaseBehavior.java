// Stand-in for Material's AppBarLayout.BaseBehavior: the fling scroller and the offset it applies.
package com.google.android.material.appbar;

import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout$BaseBehavior {
    public OverScroller d;

    public int F(CoordinatorLayout parent, View appBar, int newOffset) {
        appBar.setTranslationY(newOffset);
        return newOffset;
    }

    public void G(CoordinatorLayout parent, appbar.LiftableBar appBar) {
    }

    public static View A(CoordinatorLayout parent) {
        return parent.getChildCount() > 1 ? parent.getChildAt(1) : null;
    }
}
