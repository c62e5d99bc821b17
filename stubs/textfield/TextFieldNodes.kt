// Stand-in for Compose's BasicTextField nodes and input session calls (renamed).
package textfield

import kotlin.coroutines.Continuation

interface TextSelection {
    fun copy(cancelSelection: Boolean, cont: Continuation<*>): Any?

    fun cut(cont: Continuation<*>): Any?

    fun paste(cont: Continuation<*>): Any?
}

fun interface KeyboardOptions {
    fun toImeSettings(singleLine: Boolean): Any?
}

class CoreTextNode(
    @JvmField val selection: TextSelection,
    @JvmField val session: Any?,
    @JvmField val layoutState: Any?,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val singleLine: Boolean,
    @JvmField val events: Any?,
)

class CursorAlpha {
    @JvmField var value = 1f

    fun set(alpha: Float) {
        value = alpha
    }
}

class CursorBlink(@JvmField val alpha: CursorAlpha, @JvmField val blinking: Boolean)

class EventSinkAdapter(@JvmField val sink: events.EventSink)

class ImeActionReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val extra: Int,
)

interface InputNode

interface InputSession {
    fun startInput(adapter: EventSinkAdapter, cont: Continuation<*>): Any?
}

object InputSessions {
    /**
     * Every call throws UnsupportedOperationException in this stub, whereas in Compose the input
     * session call starts a text input session.
     */
    @JvmStatic
    fun run(
        scope: platforminput.SessionScope, session: Any?, layoutState: Any?, settings: Any?, onImeAction: ImeActionReference,
        onChange: NodeCallback, events: Any?, config: platforminput.InputConfig, onLayout: NodeAction, cont: Continuation<*>,
    ): Any? = throw UnsupportedOperationException()
}

class NodeAction(@JvmField val node: Any?, @JvmField val kind: Int)

class NodeCallback(@JvmField val node: Any?, @JvmField val kind: Int)

interface SelectionTarget

interface TextChangeNode {
    fun changes(): Any?
}
