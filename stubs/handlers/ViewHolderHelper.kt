// Stand-in for the merged Handler.Callback of the app's libraries, picked by kind: handles no message.
package handlers

import android.os.Handler
import android.os.Message

class ViewHolderHelper(@JvmField val kind: Int, @JvmField val owner: Any?) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
