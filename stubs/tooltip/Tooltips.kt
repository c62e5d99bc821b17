// Stand-in for AndroidX AppCompat's TooltipCompat: API 26's View.setTooltipText and the older handler that shows a tooltip on long press.
package tooltip

import android.view.View

object TooltipApi26 {
    @JvmStatic
    fun setTooltipText(view: View, text: CharSequence?) {
        view.tooltipText = text
    }
}

class TooltipHandler(val anchor: View, val text: CharSequence?) {
    init {
        // A long press only records the active handler here; AppCompat's handler also shows the
        // tooltip popup.
        anchor.setOnLongClickListener { activeHandler = this; true }
        anchor.isLongClickable = true
    }

    fun hide() {
        if (activeHandler === this) activeHandler = null
    }

    companion object {
        @JvmStatic var pendingHandler: TooltipHandler? = null
            private set
        @JvmStatic var activeHandler: TooltipHandler? = null

        @JvmStatic
        fun setPendingHandler(handler: TooltipHandler?) {
            pendingHandler = handler
        }
    }
}
