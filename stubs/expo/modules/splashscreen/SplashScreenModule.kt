// Stand-in for expo-splash-screen's SplashScreenModule: keeps or hides the splash screen, and sets its exit fade through the first commit's CaptureSuspendLambda 6.
package expo.modules.splashscreen

import app.bridge.CaptureSuspendLambda
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashScreenModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoSplashScreen")
        AsyncFunction("preventAutoHideAsync") { SplashScreenManager.preventAutoHide() }
        AsyncFunction("hideAsync") { SplashScreenManager.hide() }
        AsyncFunction("setOptions") { options: SplashScreenOptions ->
            @Suppress("UNCHECKED_CAST")
            appContext.appContext.mainScope.launch(block = CaptureSuspendLambda(options, null, 6) as suspend CoroutineScope.() -> Unit)
            Unit
        }
    }
}
