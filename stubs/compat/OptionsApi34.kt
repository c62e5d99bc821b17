// Stand-in for AndroidX core's API 34 ActivityOptions helper: allows background activity starts.
package compat

import android.app.ActivityOptions

object OptionsApi34 {
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        return options
    }
}
