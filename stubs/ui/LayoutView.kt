// Stand-in for Compose UI's AndroidComposeView as its debug-layout refresh sees it: the attached views and their show-layout-bounds flag.
package ui

import android.content.Context
import android.view.View
import collection.MutableVector

open class LayoutView(context: Context) : View(context) {
    @JvmField
    var showLayoutBounds = false

    companion object {
        @JvmField
        val attachedViews = MutableVector(0, arrayOfNulls(16))
    }
}

object LayoutBoundsFlags {
    /**
     * Always false here; Compose reads the debug.layout system property.
     */
    @JvmStatic
    fun readShowLayoutBounds(): Boolean = false
}

class ViewPoster(@JvmField val view: LayoutView, @JvmField val kind: Int) : Runnable {
    override fun run() {
        view.invalidate()
    }
}
