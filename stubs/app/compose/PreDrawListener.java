// Stand-in for Expo's pre-draw listener of a host view: lets every frame draw.
package app.compose;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object owner;

    public PreDrawListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
