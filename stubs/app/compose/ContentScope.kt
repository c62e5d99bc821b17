// Stand-in for Expo UI's ComposableScope as a view's content sees it: the view, its scopes, context and event dispatcher.
package app.compose

import android.view.View

open class ContentScope(
    @JvmField val view: View,
    @JvmField var scope: Any? = null,
    @JvmField val context: Any? = null,
    @JvmField val dispatcher: Any? = null
) : Fc.r_2() {
    @JvmField var rowScope: Any? = null
    @JvmField var columnScope: Any? = null
    @JvmField var boxScope: Any? = null

    @JvmField val host: ContentHost = ContentHost()

    fun content(modifier: descriptors.CarouselItemParams, content: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int) {
        content(composer)
    }

    /** Composes the view's child at [index] (restarted through ComposeInvokeAdapter 2). */
    fun Child(modifier: Any?, index: Int, composer: Any?, changed: Int) {
        val view = view as expo.modules.kotlin.views.ExpoComposeView
        expo.modules.kotlin.views.ExpoComposeView.h(view, modifier as? ComposeHandle, index, 0, view.composer, changed)
    }

    /** Composes the view's children: each UI kit child view runs its own content (restarted through ComposeInvokeAdapter 1). */
    fun Children() {
        val view = view as? expo.modules.kotlin.views.ExpoComposeView ?: return
        expo.modules.kotlin.views.ExpoComposeView.g(view, null, 0, 0, view.composer, 0)
    }

    fun dispatch(target: app.core.ComponentHolder, payload: Any?) {
        target(payload)
    }

    val container: android.view.ViewGroup
        get() = view as android.view.ViewGroup

    /**
     * Values are keyed by string and kept for this object's lifetime, whereas Compose's remember
     * keys by call position and forgets a value once its call leaves the composition.
     */
    private val remembered = HashMap<String, Any?>()

    /** What the view's composables remember across its recompositions, by key. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(key: String, calculation: () -> T): T = remembered.getOrPut(key, calculation) as T
}

class ContentHost {
    val functionHandlers: MutableMap<String, Any?> = LinkedHashMap()
}
