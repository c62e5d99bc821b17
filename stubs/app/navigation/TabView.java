// Stand-in for react-native-screens' tabs host view.
package app.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class TabView extends FrameLayout {
    public TabView(Context context) {
        super(context);
    }

    public int userSelections;

    public void update() {}

    public void handleUserSelection() {
        userSelections++;
    }
}
