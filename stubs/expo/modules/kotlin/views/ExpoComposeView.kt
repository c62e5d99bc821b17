// Stand-in for Expo's ExpoComposeView: the Android view that hosts a UI kit view's Compose content, composed with its props when it is shown (or by its parent), when JS sets new props and when its children change; its events are delegated view events.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import app.compose.ContentScope
import view.events.ViewEventDelegate

open class ExpoComposeView(context: Context, @JvmField var props: Any? = null, private val content: (ExpoComposeView.(ContentScope) -> Unit)? = null) : FrameLayout(context) {
    val onClick by ViewEventDelegate(this, null)
    val onCheckedChange by ViewEventDelegate(this, null)
    val onExpandedChange by ViewEventDelegate(this, null)
    val onDismissRequest by ViewEventDelegate(this, null)
    val onConfirmPressed by ViewEventDelegate(this, null)
    val onRefresh by ViewEventDelegate(this, null)
    val onSearch by ViewEventDelegate(this, null)
    val onQueryChange by ViewEventDelegate(this, null)

    /** The scope that the content composes in, kept across recompositions as Compose remembers it. */
    val scope: ContentScope by lazy { ContentScope(this) }

    /** Runs the content with the current props; a parent composes its children through [ContentScope.Children]. */
    fun compose() {
        content?.invoke(this, scope)
    }

    /** A view at the root of a Compose hierarchy composes when it is shown; one inside another is composed by its parent. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (parent !is ExpoComposeView) compose()
    }

    /** The number of children as the content's state; the app's listener updates it as children come and go, and a change recomposes. */
    val childCountState = object : state.ClickHandler() {
        override fun update(value: Int) {
            super.update(value)
            compose()
        }
    }

    init {
        setOnHierarchyChangeListener(app.ui.descriptors.ChildHierarchyListener(0, childCountState, scope))
    }

    companion object {
        @JvmField val `$stable`: Int = 0

        @JvmStatic
        fun f(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("f", view)

        @JvmStatic
        fun g(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("g", view)

        @JvmStatic
        fun h(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any = content("h", view)

        private fun content(name: String, view: ExpoComposeView): Any {
            androidx.compose.runtime.Composed.record("ExpoComposeView.$name", view)
            return Unit
        }

        @JvmStatic
        fun c(view: ExpoComposeView, props: content.ContentProps, content: Function1<Any?, Any?>, changed: Int, composer: runtime.Composer, flags: Int): Any {
            androidx.compose.runtime.Composed.record("ExpoComposeView", props)
            return Unit
        }
    }
}
