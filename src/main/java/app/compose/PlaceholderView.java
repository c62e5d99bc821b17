/*
 * A plain View that adds nothing beyond construction from a Context.
 */
package app.compose;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }
}
