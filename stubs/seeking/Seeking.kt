// Stand-in for Media3's seeking/frame-release interfaces: callbacks, listeners and the seeker.
package seeking

import attachment.Attachment

interface Callback

interface Listener

interface FrameSeeker {
    fun setCallback(callback: Callback)
    fun attach(attachment: Attachment)
    fun stop()
    fun setListener(listener: Listener)
    fun seekTo(position: Long)
}
