/*
 * Prepares the process when the application is created. Native libraries and display metrics are
 * set up first; then a JsHost is published as JsHost.current, and the React packages and the core
 * Expo modules are added to it.
 */
package come.ence.world

import android.app.Application
import app.snapshot.MaskedViewPackage
import app.utils.AppUtils
import app.view.ViewUtils
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage
import com.swmansion.rnscreens.RNScreensPackage
import expo.bridge.CoreModulesHolder
import expo.bridge.ModulesProvider
import js.JsHost

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        SoLoader.init(this, false)
        AppUtils.loadNativeLibraries()
        ViewUtils.initDisplayMetricsIfNotInitialized(this)
        val host = JsHost(this)
        JsHost.current = host
        for (reactPackage in listOf(MainReactPackage(), MaskedViewPackage(), RNGestureHandlerPackage(), RNScreensPackage())) {
            host.addPackage(reactPackage)
        }
        // coreModules.value must be a ModulesProvider, or this cast fails during startup.
        host.addModules(CoreModulesHolder.coreModules.value as ModulesProvider)
    }
}
