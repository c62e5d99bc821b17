/*
 * The main React activity: it registers the splash screen before React setup and names the JS
 * entry component.
 */
package come.ence.world

import android.os.Bundle
import com.facebook.react.ReactActivity
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        SplashScreenManager.registerOnActivity(this)
        // Null replaces the saved bundle, so no saved state is restored.
        super.onCreate(null)
    }

    /** The name of the main component that JS registers. */
    override fun getMainComponentName(): String = "main"
}
