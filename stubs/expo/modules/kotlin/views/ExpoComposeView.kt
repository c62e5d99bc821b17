// Stand-in for Expo's ExpoComposeView: the Android view that hosts a UI kit view's Compose content, composed with its props when it is shown (or by its parent), when JS sets new props, when its children change and, at the root while it is shown, when a state is applied; its events are delegated view events.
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

    val onSettledPageChange by ViewEventDelegate(this, null)
    val onScrollInProgressChange by ViewEventDelegate(this, null)
    val onValueChangeEvent = ViewEventDelegate(this, null)
    val onValueChange by onValueChangeEvent
    val onValueChangeFinishedEvent = ViewEventDelegate(this, null)
    val onValueChangeFinished by onValueChangeFinishedEvent
    val onDateRangeSelected by ViewEventDelegate(this, null)
    val onDateSelected by ViewEventDelegate(this, null)
    val onFocusChange by ViewEventDelegate(this, null)
    val onKeyboardAction by ViewEventDelegate(this, null)
    val onSelectionChange by ViewEventDelegate(this, null)

    /** The scope that the content composes in, kept across recompositions as Compose remembers it. */
    val scope: ContentScope by lazy { ContentScope(this) }

    /** The composer of the content: it keeps the remembered slots across recompositions, and effects run in the view's scope. */
    val composer: runtime.ComposerImpl by lazy {
        runtime.ComposerImpl().apply { effectScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined) }
    }

    /** Runs the content with the current props; a parent composes its children through [ContentScope.Children]. */
    fun compose() {
        composer.startComposition()
        s1.Snapshots.composing++
        try {
            content?.invoke(this, scope)
        } finally {
            s1.Snapshots.composing--
        }
    }

    private class Recomposition(val view: ExpoComposeView) : () -> Unit {
        override fun invoke() = view.compose()
    }

    private val recomposition = Recomposition(this)

    /** A view at the root of a Compose hierarchy composes when it is shown, and again when a state is applied; one inside another is composed by its parent. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (parent is ExpoComposeView) return
        // A new application is a new process: the views of an earlier one are gone.
        s1.Snapshots.applyObservers.removeAll { it is Recomposition && it.view.context.applicationContext !== context.applicationContext }
        s1.Snapshots.applyObservers.add(recomposition)
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        s1.Snapshots.applyObservers.remove(recomposition)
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
