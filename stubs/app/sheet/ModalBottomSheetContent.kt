// Stand-in for Expo UI's ModalBottomSheet composable and Material 3's ModalBottomSheet with its SheetState: nothing is drawn; the sheet's view functions move the remembered sheet state through the app's chipSuspendAction; Material's sheet shows when it enters the composition, in a dialog window whose soft-input mode the app's DeferredViewTask switches to adjust-nothing, and goes when the state is hidden (the mode restored, the dismiss request sent) or the sheet leaves the composition; the call is recorded in Composed and the sheet's children composed; its restart lambda is the app's ComposeRenderLambda 1.
package app.sheet

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import app.cache.FunctionDefinition
import app.compose.ContentScope
import app.config.defaults.ExpandedState
import app.config.defaults.SuspendSource
import app.core2.WindowHost
import app.ui.compose.ComposeRenderLambda
import app.ui.descriptors.DeferredViewTask
import app.ui.descriptors.FunctionHandlerRegistrar
import app.ui.descriptors.chipSuspendAction
import callbacks.ActionCallback
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.ModalBottomSheetViewProps

/** Material's SheetState under the app's renamed calls: show (load), expand (refresh), hide (sync), partial expansion (flush). */
class SheetState : SuspendSource {
    private val value = s1.StateValue(ExpandedState.Hidden)
    val currentValue get() = value.value as ExpandedState
    val isVisible get() = currentValue != ExpandedState.Hidden

    /**
     * Jumps straight to Expanded; Material's show animates and stops at PartiallyExpanded unless
     * that state is skipped.
     */
    override suspend fun load(): Any? = Unit.also { value.value = ExpandedState.Expanded }
    override suspend fun refresh(): Any? = Unit.also { value.value = ExpandedState.Expanded }
    /**
     * Hidden is set at once; Material's hide animates the sheet away first.
     */
    override suspend fun sync(): Any? = Unit.also { value.value = ExpandedState.Hidden }
    override suspend fun flush(): Any? = Unit.also { value.value = ExpandedState.PartiallyExpanded }
}

/** The sheet's dialog: its layout is the window's provider, around the view that the sheet's content composes in. */
class SheetDialog(context: Context) : Dialog(context) {
    val view = FrameLayout(context)
    private var previousMode: Int? = null
    var opened = false
        private set

    init {
        setContentView(object : FrameLayout(context), WindowHost {
            override val window get() = this@SheetDialog.window
        }.apply { addView(view) })
    }

    fun open() {
        opened = true
        show()
        previousMode = window!!.attributes.softInputMode
        DeferredViewTask(0, 0, view, null, null).invoke()
    }

    fun close() {
        DeferredViewTask(1, 0, view, null, previousMode).invoke()
        dismiss()
    }
}

fun ModalBottomSheetContent(
    content: ContentScope,
    props: ModalBottomSheetViewProps,
    show: FunctionDefinition,
    expand: FunctionDefinition,
    hide: FunctionDefinition,
    onDismissRequest: () -> Unit,
) = ExpoComposeView.restartable(null, ComposeRenderLambda(content, props, show, expand, hide, onDismissRequest as ActionCallback, 0, 1)) {
    val state = content.remember("SheetState") { SheetState() }
    val composer = (content.view as ExpoComposeView).composer
    for ((index, function) in listOf(show, expand, hide).withIndex()) {
        DisposableEffect(content, function) {
            FunctionHandlerRegistrar(content, function, s1.StateValue(chipSuspendAction(composer.effectScope!!, state, index)), 4 + index).invoke(this) as DisposableEffectResult
        }
    }
    Composed.record("ModalBottomSheet", props)
    // Material's ModalBottomSheet: shows its sheet when it enters the composition; the dialog goes when the state is hidden or the sheet leaves.
    val dialog = content.remember("SheetDialog") { SheetDialog(content.view.context) }
    val showSheet: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { state.load() }
    @Suppress("UNCHECKED_CAST")
    composer.launchedEffect(arrayOf(state), showSheet as Function2<Any?, Any?, Any?>)
    val visible = state.isVisible
    DisposableEffect(dialog, visible) {
        if (visible) dialog.open() else if (dialog.opened) onDismissRequest()
        onDispose { if (visible) dialog.close() }
    }
    if (visible) content.Children()
}
