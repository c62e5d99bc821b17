// Stand-in for react-native-screens' package: the screen view, the screen stack, the bottom tabs host and its tab screens; the app's insets proxy follows the React context's lifecycle.
package com.swmansion.rnscreens

import android.view.View
import app.camera.InsetsRegistry
import app.navigation.TabView
import app.packages.PackageRegistry
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import screens.ScreenCoordinatorLayout
import tabs.Tab

class RNScreensPackage : PackageRegistry {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<Any> = emptyList()

    override fun createViewManagers(reactContext: ReactApplicationContext): List<Any> {
        reactContext.addLifecycleEventListener(InsetsRegistry)
        InsetsRegistry.insetsEnabled = true
        // Only four managers are registered in this stub; react-native-screens also registers
        // others, such as its stack header config and search bar managers.
        return listOf(ScreenViewManager(), ScreenStackViewManager(), TabsHostViewManager(), TabScreenViewManager())
    }
}

class ScreenStackViewManager : ViewManager<ScreenCoordinatorLayout, Any?>() {
    override fun getName() = "RNSScreenStack"

    override fun createViewInstance(context: J_2) = ScreenCoordinatorLayout(context)

    override fun addView(parent: ScreenCoordinatorLayout, child: View, index: Int) = parent.push(child)
}

class TabsHostViewManager : ViewManager<TabView, Any?>() {
    override fun getName() = "RNSBottomTabs"

    override fun createViewInstance(context: J_2) = TabView(context)

    override fun addView(parent: TabView, child: View, index: Int) = parent.addTab(child as Tab, index)
}

class TabScreenViewManager : ViewManager<Tab, Any?>() {
    override fun getName() = "RNSBottomTabsScreen"

    override fun createViewInstance(context: J_2) = Tab(context)

    @ReactProp(name = "tabKey")
    fun setTabKey(view: Tab, tabKey: String?) {
        view.tabKey = tabKey
    }

    @ReactProp(name = "title")
    fun setTitle(view: Tab, title: String?) {
        view.title = title
    }
}
