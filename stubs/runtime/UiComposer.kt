// Stand-in for Jetpack Compose's Composer and ComposerImpl (first composition only): groups are no-ops, every remembered slot starts empty, a local gives its default.
package runtime

interface UiComposer

class LocalValue(@JvmField val defaultValue: Any?) {
    fun provides(value: Any?): ProvidedLocal = ProvidedLocal(this, value)
}

class RestartScope {
    @JvmField var updateBlock: Any? = null
}

object Slots {
    @JvmField val empty: Any = Any()
}

class MutableValue<T>(@JvmField var value: T)

object States {
    @JvmStatic
    fun <T> mutableValueOf(value: T): MutableValue<T> = MutableValue(value)

    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>, composer: UiComposer) {}
}

open class UiComposerImpl : UiComposer {
    private var restartScopes = ArrayList<RestartScope>()
    @JvmField val remembered = ArrayList<Any?>()

    fun startRestartGroup(key: Int): UiComposer {
        restartScopes.add(RestartScope())
        return this
    }

    fun endRestartGroup(): RestartScope? = if (restartScopes.isEmpty()) null else restartScopes.removeAt(restartScopes.size - 1)
    fun startReplaceGroup(key: Int) {}
    fun endReplaceGroup(isNode: Boolean) {}
    fun shouldExecute(flags: Int, changed: Boolean): Boolean = changed || !isSkipping()
    fun end(isNode: Boolean) {}
    /**
     * Always true, while Compose compares the value with its stored slot.
     */
    fun changed(value: Any?): Boolean = true
    fun changedInstance(value: Any?): Boolean = true
    fun isSkipping(): Boolean = false
    fun skipToGroupEnd() {}
    fun consume(local: LocalValue): Any? = local.defaultValue
    /**
     * Always empty, so every remember recomputes, unlike Compose on recomposition.
     */
    fun rememberedValue(): Any? = Slots.empty

    fun updateRememberedValue(value: Any?) {
        remembered.add(value)
    }
}
