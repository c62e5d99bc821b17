// Stand-in for Expo UI's event-forwarding lambda (kind picks the event), as the slider's finish handler: sends the view's onValueChangeFinished event.
package app.filesystem.meta

import expo.modules.kotlin.views.ExpoComposeView
import view.events.ViewEventDelegate

class DelegateLambda(@JvmField val kind: Int, @JvmField val delegate: ViewEventDelegate?) : () -> Unit {
    override fun invoke() {
        delegate?.createEvent(ExpoComposeView::onValueChangeFinished)?.invoke(null)
    }
}
