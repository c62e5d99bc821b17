// Stand-in for Expo's host view of a Compose view: a plain frame.
package app.compose;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
