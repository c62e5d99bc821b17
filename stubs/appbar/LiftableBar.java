// Stand-in for Material's AppBarLayout: its lift-on-scroll state.
package appbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LiftableBar extends LinearLayout {
    public boolean liftOnScroll;
    public boolean lifted;

    public LiftableBar(Context context) {
        super(context);
    }

    public boolean shouldLift(View scrollingChild) {
        // Asks only canScrollVertically(-1); Material also honours a lift-on-scroll target view
        // and lifts when its scrollY is above zero.
        return scrollingChild != null && scrollingChild.canScrollVertically(-1);
    }

    public boolean setLifted(boolean lifted) {
        boolean changed = this.lifted != lifted;
        this.lifted = lifted;
        return changed;
    }
}
