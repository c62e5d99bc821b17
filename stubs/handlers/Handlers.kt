// Stand-in for renamed Compose handlers: a tap toggle, a state reader and a text context-menu action.
package handlers

class TapHandler(@JvmField val toggle: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(offset: Any?): Unit = throw UnsupportedOperationException()
}

class StateReader(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class TextAction(@JvmField val ordinal: Int)
