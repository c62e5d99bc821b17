// Stand-in for AndroidX Core's ActivityOptions helper: options for sending a PendingIntent in the background.
package compat

import android.app.ActivityOptions

object ActivityOptionsHelper {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions = options
}
