// Stand-in for react-native-screens' tabs host view: its tab screens as the items of its bottom navigation bar; a tab that the user selects reaches JS as topNativeFocusChange with its key.
package app.navigation;

import android.content.Context;
import android.view.Menu;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.List;

import tabs.Tab;
import theme.ThemedContext;

public class TabView extends FrameLayout implements tabs.TabHost {
    public TabView(Context context) {
        super(context);
        addView(bottomNavigationView);
    }

    public static final class SelectedTab {
        public Object owner;
        public app.tabs.TabScreen tabScreen;
    }

    public boolean tabBarHidden;

    public static final class PendingUpdate {
        public boolean pending;
    }

    public final SelectedTab selectedTab = new SelectedTab();
    public final PendingUpdate pendingUpdate = new PendingUpdate();
    /** The tab screens in order; the menu item of each has its position plus one as id. */
    public final List<Tab> tabs = new ArrayList<>();
    public final BottomNavView bottomNavigationView = new BottomNavView(new ThemedContext(getContext(), 0), this);

    public void addTab(Tab tab, int index) {
        tabs.add(index, tab);
        tab.hostRef = new java.lang.ref.WeakReference<>(this);
        if (selectedTab.owner == null) {
            selectedTab.owner = tab;
        }
        update();
    }

    /** Rebuilds the bar's menu from the tab screens' titles. */
    public void update() {
        pendingUpdate.pending = false;
        Menu menu = bottomNavigationView.getMenu();
        menu.clear();
        for (int i = 0; i < tabs.size(); i++) {
            menu.add(Menu.NONE, i + 1, i, tabs.get(i).getTitle());
        }
        bottomNavigationView.updateMenuView();
    }

    public void handleUserSelection() {
        Tab tab = tabs.get(bottomNavigationView.getSelectedItemId() - 1);
        selectedTab.owner = tab;
        ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class)
                .receiveEvent(getId(), "topNativeFocusChange", Arguments.makeNativeMap(java.util.Collections.singletonMap("tabKey", tab.tabKey)));
    }
}
