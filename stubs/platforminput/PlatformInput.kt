// Stand-in for Compose's platform text input service pieces (renamed).
package platforminput

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

interface InputConfig

interface InputEvents

interface SessionRequest

interface SessionScope

interface InputService {
    fun start()
}

class InputHolder(@JvmField val service: InputService) {
    @JvmField val activeSession = AtomicReference<Any?>()
}

class InputServiceNode(@JvmField val holder: InputHolder)

object LocalValues {
    @JvmField val inputConfig: Any = Any()
}

/**
 * establish just throws UnsupportedOperationException, where Compose suspends while a text input
 * session runs.
 */
object SessionLauncher {
    @JvmStatic
    fun establish(node: textfield.InputNode, target: focus.FocusTarget, cont: Continuation<*>): Any? = throw UnsupportedOperationException()
}

object ViewTags {
    @JvmStatic
    fun ownerOf(view: View): Any? = view.getTag(2131361890)
}
