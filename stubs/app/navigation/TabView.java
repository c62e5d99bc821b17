// Stand-in for react-native-screens' tabs host view.
package app.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public class TabView extends FrameLayout {
    public TabView(Context context) {
        super(context);
    }

    public static final class SelectedTab {
        public Object owner;
        public app.tabs.TabScreen tabScreen;
    }

    public boolean tabBarHidden;

    public static final class PendingUpdate {
        public boolean pending;
    }

    public int userSelections;
    public final SelectedTab selectedTab = new SelectedTab();
    public final PendingUpdate pendingUpdate = new PendingUpdate();

    public void update() {}

    public void handleUserSelection() {
        userSelections++;
    }
}
