/*
 * A ViewGroup whose onLayout is empty, so this container never positions its children itself.
 */
package app.compose;

import android.content.Context;
import android.view.ViewGroup;

public final class EmptyLayoutGroup extends ViewGroup {
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public EmptyLayoutGroup(Context context) {
        super(context);
    }
}
