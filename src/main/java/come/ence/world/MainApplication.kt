package come.ence.world

import android.app.Application
import app.snapshot.MaskedViewPackage
import app.utils.AppUtils
import app.view.ViewUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.soloader.SoLoader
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
        val reactContext = ReactApplicationContext(this)
        for (reactPackage in listOf(MaskedViewPackage())) {
            host.packages.add(reactPackage)
            host.viewManagers.addAll(reactPackage.createViewManagers(reactContext))
        }
        host.addModules(CoreModulesHolder.coreModules.value as ModulesProvider)
    }
}
