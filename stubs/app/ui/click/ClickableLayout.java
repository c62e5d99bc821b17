// Stand-in for React Native's ReactViewGroup: a ViewGroup whose children are laid out by the host, not by itself.
package app.ui.click;

import android.content.Context;
import android.view.ViewGroup;

public class ClickableLayout extends ViewGroup {
    public ClickableLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
