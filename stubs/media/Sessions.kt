// Stand-in for Media3 session's implementation and its legacy MediaSessionCompat, which takes media button events.
package media

import android.view.KeyEvent

open class LegacyMediaSession {
    val buttonEvents = ArrayList<KeyEvent>()

    /**
     * Keeps the event and reports it handled; no callback is run.
     */
    open fun dispatchMediaButtonEvent(event: KeyEvent): Boolean {
        buttonEvents.add(event)
        return true
    }
}

class LegacySession(@JvmField val mediaSession: LegacyMediaSession)

class SessionImpl(@JvmField val legacy: Any?)
