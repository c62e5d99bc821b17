// Stand-in for Expo UI's event-forwarding lambda (kind picks the event), as the slider's finish handler.
package app.filesystem.meta

import view.events.ViewEventDelegate

class DelegateLambda(@JvmField val kind: Int, @JvmField val delegate: ViewEventDelegate?)
