// Stand-in for React Native's MainReactPackage: the core native modules and view managers that the app's JS uses.
package com.facebook.react.shell

import app.packages.PackageRegistry
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.TimingModule
import com.facebook.react.modules.dialog.DialogModule
import com.facebook.react.modules.image.ImageLoaderModule
import com.facebook.react.modules.statusbar.StatusBarModule
import com.facebook.react.modules.toast.ToastModule
import com.facebook.react.views.image.ReactImageManager
import com.facebook.react.views.modal.ReactModalHostManager
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager
import com.facebook.react.views.view.ReactViewManager
import insets.ReactSafeAreaViewManager

class MainReactPackage : PackageRegistry {
    /**
     * Only five modules here, whereas React Native's package also provides others, such as
     * networking.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<Any> =
        listOf(ToastModule(reactContext), DialogModule(reactContext), StatusBarModule(reactContext), TimingModule(),
            ImageLoaderModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<Any> = listOf(ReactViewManager(), ReactSafeAreaViewManager(), ReactModalHostManager(), ReactImageManager(),
        SwipeRefreshLayoutManager())
}
