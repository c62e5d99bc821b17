// Stand-in for Compose runtime's State/MutableState, Composer.Empty and the effect and state helpers: effects don't run, content runs once.
package runtime

import composables.ContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

interface ReadableHolder {
    val value: Any?
}

class MutableHolder(override var value: Any?) : ReadableHolder

class ProvidedLocal(@JvmField val local: LocalValue, @JvmField val value: Any?)

object ComposerMarkers {
    @JvmField val EMPTY: Any = Slots.empty
}

object Effects {
    /**
     * This scope has no job and is never cancelled, while rememberCoroutineScope's scope is
     * cancelled when the composition leaves.
     */
    @JvmStatic
    fun createScope(composer: UiComposer): CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    @JvmStatic
    fun mutableHolderOf(value: Any?): MutableHolder = MutableHolder(value)

    @JvmStatic
    fun rememberLatest(value: Any?, composer: UiComposer): ReadableHolder = MutableHolder(value)

    @JvmStatic
    fun derivedOf(source: callbacks.Producer): ReadableHolder = object : ReadableHolder {
        override val value: Any? get() = source.invoke()
    }

    /**
     * Neither this nor launchedEffect runs its block, while Compose runs both once the composition
     * is applied.
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: kotlin.jvm.functions.Function1<Any?, Any?>, composer: UiComposer) {}

    @JvmStatic
    fun launchedEffect(key: Any?, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: UiComposer) {}

    @JvmStatic
    fun provideLocals(provided: ProvidedLocal, content: ContentLambda, composer: UiComposer, changed: Int) {
        // The provided value is never installed, and only the content runs.
        content.invoke(composer, (changed shr 3) and 14)
    }
}
