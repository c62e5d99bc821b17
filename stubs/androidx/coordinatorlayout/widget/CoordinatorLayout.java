// Stand-in for AndroidX's CoordinatorLayout: a plain ViewGroup.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout with no Behavior support, whereas AndroidX's CoordinatorLayout extends ViewGroup.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
