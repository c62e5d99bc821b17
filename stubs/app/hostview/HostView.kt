// Stand-in for Compose's AndroidComposeView as its autofill reads it.
package app.hostview

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context)
