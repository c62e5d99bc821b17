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

    fun Child(modifier: Any?, index: Int, composer: Any?, changed: Int) {
        androidx.compose.runtime.Composed.record("Child", index)
    }

    /** Composes the view's children: each UI kit child view runs its own content. */
    fun Children() {
        androidx.compose.runtime.Composed.record("Children", (view as? android.view.ViewGroup)?.childCount ?: 0)
        for (i in 0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)) ((view as android.view.ViewGroup).getChildAt(i) as? expo.modules.kotlin.views.ExpoComposeView)?.compose()
    }

    fun dispatch(target: app.core.ComponentHolder, payload: Any?) {
        target(payload)
    }

    val container: android.view.ViewGroup
        get() = view as android.view.ViewGroup

    private val remembered = HashMap<String, Any?>()

    /** What the view's composables remember across its recompositions, by key. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(key: String, calculation: () -> T): T = remembered.getOrPut(key, calculation) as T
}

class ContentHost {
    val functionHandlers: MutableMap<String, Any?> = LinkedHashMap()
}
