// Stand-in for Media3 session's MediaSession.Callback: connection and custom commands.
package mediacallback

import android.os.Bundle
import app.dispatch3.CustomAction
import app.dispatch3.MediaSession
import app.dispatch3.SessionController
import app.dispatch3.SessionResult
import app.dispatch3.SessionState

interface MediaSessionCallback {
    fun buildSessionState(session: MediaSession, controller: SessionController): SessionState

    /**
     * Media3's default gives this result inside an immediate future.
     */
    fun handleCustomAction(session: MediaSession, controller: SessionController, customAction: CustomAction, args: Bundle): SessionResult =
        SessionResult(-6)
}
