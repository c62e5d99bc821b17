// Stand-in for Expo's ExpoComposeView: the Android view that hosts a UI kit view's Compose content, composed with its props when it is shown (or by its parent), when JS sets new props (through the restart lambda of the composable that takes them), when its children change and, at the root while it is shown, when a state is applied; its events are delegated view events, a touch reaches the pointer-input nodes that its content attached, and its visibility modifiers hear when it is shown or hidden; its content, children and child restart through the app's ComposeInvokeAdapter, and leaving the window disposes its composition's effects.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import app.compose.ComposeInvokeAdapter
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
    val onGlobalEvent by ViewEventDelegate(this, null)

    /** The scope that the content composes in, kept across recompositions as Compose remembers it; its dispatcher sends a modifier's event (such as a click) as the view's global event. */
    val scope: ContentScope by lazy { ContentScope(this, null, context, { name: String, params: Any? -> onGlobalEvent(mapOf(name to params)) }) }

    /** The composer of the content: it keeps the remembered slots across recompositions, and effects run in the view's scope. */
    val composer: runtime.ComposerImpl by lazy {
        runtime.ComposerImpl().apply { effectScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined) }
    }

    /** Runs the content with the current props (restarted through ComposeInvokeAdapter 0); a parent composes its children through [ContentScope.Children]. */
    fun compose() = compose(null)

    /**
     * New props: the composable that the content called with them recomposes through the restart lambda that it registered in
     * the last composition, as Compose recomposes the scope that reads them; without one the content runs again.
     */
    fun recompose() = compose(composer.inner.singleOrNull { it.d !is ComposeInvokeAdapter }?.d as Function2<Any?, Any?, Any?>?)

    private fun compose(restart: Function2<Any?, Any?, Any?>?) {
        composer.startComposition()
        pointerNodes.clear()
        visibilityCallbacks.clear()
        s1.Snapshots.composing++
        composing.add(this)
        try {
            if (restart == null) ComposeInvokeAdapter(this, null, 0, 0, 0).invoke(composer, 0) else {
                composer.Y(0)
                restart.invoke(composer, 0)
                composer.r()?.d = ComposeInvokeAdapter(this, null, 0, 0, 0)
            }
        } finally {
            composing.removeAt(composing.size - 1)
            s1.Snapshots.composing--
        }
        reportShown(isShown)
    }

    /** The callbacks of the visibility modifiers that the content composed, and whether they last heard that the view is shown. */
    private val visibilityCallbacks = ArrayList<(Boolean) -> Any?>()
    private var reportedShown = false

    private fun reportShown(shown: Boolean) {
        if (visibilityCallbacks.isEmpty() || shown == reportedShown) return
        reportedShown = shown
        for (callback in visibilityCallbacks.toList()) callback(shown)
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        reportShown(isShown)
    }

    /** The nodes of the pointer-input modifiers that the content composed, as Compose's layout attaches them. */
    private val pointerNodes = ArrayList<ui.compose.ClickableNodeBase>()
    private var touching = false

    /** A touch on the view goes, as a pointer change, through each pass of the attached nodes (as Compose's pointer input does). */
    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        if (pointerNodes.isEmpty()) return super.onTouchEvent(event)
        // Only the first pointer's position becomes a change here, as one change per event;
        // Compose's pointer input sends a change for every pointer that is down.
        val change = pointer.PointerChange().apply {
            position = geometry.Offsets.of(event.x, event.y)
            previousPressed = touching
            pressed = event.actionMasked == android.view.MotionEvent.ACTION_DOWN || event.actionMasked == android.view.MotionEvent.ACTION_MOVE
        }
        touching = change.pressed
        val size = (width.toLong() shl 32) or height.toLong()
        // Every attached node gets each pass in turn before the next node does, wherever the touch
        // lands; Compose first hit-tests the nodes and then runs each pass along the whole hit
        // path before the next pass.
        for (node in pointerNodes) for (pass in pointer.EventPass.values()) node.onPointerEvent(pointer.PointerEventData(listOf(change)), pass, size)
        return true
    }

    private class Recomposition(val view: ExpoComposeView) : () -> Unit {
        override fun invoke() = view.compose()
    }

    private val recomposition = Recomposition(this)

    /** A view at the root of a Compose hierarchy composes when it is shown, and again when a state is applied; one inside another (or in its slot) is composed by its parent. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (generateSequence(parent) { it.parent }.any { it is ExpoComposeView }) return
        // A new application is a new process: the views of an earlier one are gone.
        s1.Snapshots.applyObservers.removeAll { it is Recomposition && it.view.context.applicationContext !== context.applicationContext }
        // Any applied state recomposes this view's whole content here; Compose recomposes only the
        // scopes that read a changed state.
        s1.Snapshots.applyObservers.add(recomposition)
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        s1.Snapshots.applyObservers.remove(recomposition)
        composer.dispose()
    }

    /** The number of children as the content's state; the app's listener updates it as children come and go, and a change recomposes. */
    val childCountState = object : state.ClickHandler() {
        override fun update(value: Int) {
            super.update(value)
            // Composes at once, on the calling thread, at each update; Compose instead marks the
            // reading scope invalid and recomposes it on the next frame.
            compose()
        }
    }

    init {
        setOnHierarchyChangeListener(app.ui.descriptors.ChildHierarchyListener(0, childCountState, scope))
    }

    companion object {
        @JvmField val `$stable`: Int = 0

        /** The views being composed, innermost last. */
        private val composing = ArrayList<ExpoComposeView>()

        /** The layout of the view being composed attaches the node of a modifier [element] that its content creates. */
        @JvmStatic
        fun attach(element: nodes.NodeElementBase) {
            composing.lastOrNull()?.pointerNodes?.add(element.createNode() as ui.compose.ClickableNodeBase)
        }

        /** The view being composed hears [callback] with whether it is shown, when that changes (Compose's onVisibilityChanged). */
        @JvmStatic
        fun observeVisibility(callback: (Boolean) -> Any?) {
            composing.lastOrNull()?.visibilityCallbacks?.add(callback)
        }

        /** The composer of the view being composed (Compose's current composer), or null outside a composition. */
        @JvmStatic
        fun currentComposer(): runtime.ComposerImpl? = composing.lastOrNull()?.composer

        /** The view's content in its restart group, whose update lambda restarts it. */
        @JvmStatic
        fun f(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any =
            restartable(composer as s1.H_2, ComposeInvokeAdapter(view, modifier, scopeId, flags, 0)) { view.content?.invoke(view, view.scope) }

        /** The view's children, each UI kit view composing its content, in their restart group. */
        @JvmStatic
        fun g(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any =
            restartable(composer as s1.H_2, ComposeInvokeAdapter(view, modifier, scopeId, flags, 1)) {
                androidx.compose.runtime.Composed.record("Children", view.childCount)
                for (i in 0 until view.childCount) (view.getChildAt(i) as? ExpoComposeView)?.compose()
            }

        /** The view's child at index [scopeId] in its restart group. */
        @JvmStatic
        fun h(view: ExpoComposeView, modifier: app.compose.ComposeHandle?, scopeId: Int, flags: Int, composer: app.runtime.Composer, changed: Int): Any =
            restartable(composer as s1.H_2, ComposeInvokeAdapter(view, modifier, scopeId, flags, 2)) {
                androidx.compose.runtime.Composed.record("Child", scopeId)
                (view.getChildAt(scopeId) as? ExpoComposeView)?.compose()
            }

        /** A composable's restart group in [composer] (the current one when null): [body] runs in it and [update] becomes its scope's update lambda. */
        @JvmStatic
        fun restartable(composer: s1.H_2?, update: Function2<Any?, Any?, Any?>, body: () -> Unit): Any {
            val group = composer ?: currentComposer()
            group?.Y(0)
            body()
            group?.r()?.d = update
            return Unit
        }

        @JvmStatic
        fun c(view: ExpoComposeView, props: content.ContentProps, content: Function1<Any?, Any?>, changed: Int, composer: runtime.Composer, flags: Int): Any {
            androidx.compose.runtime.Composed.record("ExpoComposeView", props)
            return Unit
        }
    }
}
