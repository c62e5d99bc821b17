// Stand-in for Expo UI's input and paging views (text fields with a basic field's placeholder and inner field, date and time pickers inline and as dialogs, slider, pager, hero carousel, snackbar host): each composes through the app's own entry for it, in the view's composer, with its view functions' argument types from the app's ViewPropertyDefiner or TypeTokenSource.
package expo.modules.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.VerticalSlider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.IntState
import androidx.compose.ui.unit.dp
import app.cache.FunctionDefinition
import app.compose.ContentFactory
import app.config.defaults.SliderValueState
import app.definition.PropertyRegistrar
import app.tasks.SuspendTaskRunner
import app.textfield.FieldComposableLambda
import app.textfield.InnerTextFieldViewDescriptor
import app.textfield.PlaceholderViewDescriptor
import app.ui.compose.ComposeDispatchLambda
import app.ui.descriptors.ComposableContentLambda
import app.ui.descriptors.ContentRenderer2
import app.ui.descriptors.CoroutineAction
import app.ui.descriptors.EventDispatchHandler
import app.ui.descriptors.FunctionHandlerRegistrar
import app.ui.descriptors.HorizontalPagerPropsAccessor
import app.ui.descriptors.PagerScrollLambda
import app.ui.descriptors.TimePickerPropsDescriptor
import app.ui.descriptors.TypeTokenSource
import app.ui.descriptors.ValueSyncAction
import app.ui.descriptors.VerticalSliderPropsDescriptor
import callbacks.ActionCallback
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.kotlin.views.ViewFunction
import expo.modules.ui.textfield.BasicTextFieldProps
import expo.modules.ui.textfield.InnerTextFieldProps
import expo.modules.ui.textfield.PlaceholderProps
import expo.modules.ui.textfield.TextFieldDecoration
import expo.modules.ui.textfield.TextFieldProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import runtime.ZoomRange

internal fun ModuleDefinitionBuilder.InputViews() {
    val snackbarFunctions = PropertyRegistrar()
    val showSnackbar by ViewFunction(snackbarFunctions, 1)
    ComposeView<SnackbarHostProps>("SnackbarHost", null, functions = snackbarFunctions) { scope, props ->
        ComposeDispatchLambda(0, 25, scope, props, showSnackbar).invoke(composer, 0)
    }

    val pagerFunctions = PropertyRegistrar()
    val scrollToPage by ViewFunction(pagerFunctions, 0)
    ComposeView<HorizontalPagerProps>("HorizontalPager", HorizontalPagerPropsAccessor.descriptor, functions = pagerFunctions) { scope, props ->
        val state = scope.remember("PagerState") { PagerState(props.initialPage) }
        val effects = composer.effectScope!!
        scope.remember("PagerEffects") {
            effects.launch(start = CoroutineStart.UNDISPATCHED) {
                SuspendTaskRunner(state, props, { page: Any? -> onSettledPageChange(HorizontalPagerSettledPageChangeEvent().apply { position = page as Int }) }, 23).invoke(null)
            }
            val scrolling = { scrolling: Any? -> onScrollInProgressChange(HorizontalPagerScrollInProgressChangeEvent().apply { isScrollInProgress = scrolling as Boolean }) }
            @Suppress("UNCHECKED_CAST")
            effects.launch(start = CoroutineStart.UNDISPATCHED, block = CoroutineAction(state, scrolling, null, 3) as suspend CoroutineScope.() -> Unit)
        }
        val pageCount = object : IntState {
            override val intValue get() = childCount
        }
        DisposableEffect(scope, scrollToPage) {
            FunctionHandlerRegistrar(scope, scrollToPage as FunctionDefinition, s1.StateValue(PagerScrollLambda(pageCount, effects, state, 0)), 1).invoke(this) as DisposableEffectResult
        }
        val padding = props.contentPadding?.let { if (it.b(0)) PaddingValues((it.a(0) as Float).dp) else (it.a(1) as PaddingValuesRecord).let { r -> PaddingValues((r.start ?: 0f).dp, (r.top ?: 0f).dp, (r.end ?: 0f).dp, (r.bottom ?: 0f).dp) } }
        HorizontalPager(state, childCount, padding ?: PaddingValues(0.dp)) { page -> ComposableContentLambda(3, scope).invoke(this, page, composer, 0) }
    }

    ComposeView<HorizontalCenteredHeroCarouselProps>("HorizontalCenteredHeroCarousel", null) { scope, props -> ContentRenderer2.HERO_CAROUSEL.invoke(scope, props) }

    ComposeView<VerticalSliderProps>("VerticalSlider", VerticalSliderPropsDescriptor.DESCRIPTOR) { scope, props ->
        val state = scope.remember("SliderState") { SliderValueState(props.value) }
        ValueSyncAction(state, props.min, props.max, ZoomRange(props.value), onValueChangeEvent, onValueChangeFinishedEvent).invoke()
        VerticalSlider(state, descriptors.ModifierRegistry.applyModifiers(props.modifiers, scope.rowScope, scope.columnScope, scope.boxScope, scope.dispatcher), props.enabled)
    }

    ComposeView<DateTimePickerProps>("DateTimePicker", null) { scope, props ->
        ComposeDispatchLambda(0, 17, scope, props, { result: Any? -> onDateSelected(result) }).invoke(composer, 0)
    }
    ComposeView<DatePickerDialogProps>("DatePickerDialog", null) { _, props ->
        ComposeDispatchLambda(0, 18, props, { result: Any? -> onDateSelected(result) }, ActionCallback { onDismissRequest(null) }).invoke(composer, 0)
    }
    ComposeView<TimePickerDialogProps>("TimePickerDialog", TimePickerPropsDescriptor.schema) { _, props ->
        ComposeDispatchLambda(0, 16, props, { result: Any? -> onDateSelected(result) }, ActionCallback { onDismissRequest(null) }).invoke(composer, 0)
    }
    ComposeView<DateRangePickerProps>("DateRangePicker", null) { scope, props ->
        ComposeDispatchLambda(0, 20, scope, props, { result: Any? -> onDateRangeSelected(result) }).invoke(composer, 0)
    }
    ComposeView<DateRangePickerDialogProps>("DateRangePickerDialog", null) { _, props ->
        ComposeDispatchLambda(0, 19, props, { result: Any? -> onDateRangeSelected(result) }, ActionCallback { onDismissRequest(null) }).invoke(composer, 0)
    }

    val textFieldFunctions = PropertyRegistrar()
    val setText by ViewFunction(textFieldFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A, TypeTokenSource.STRING_TYPE)
    val setSelection by ViewFunction(textFieldFunctions, 2)
    ComposeView<TextFieldProps>("TextField", null, functions = textFieldFunctions) { scope, props ->
        FieldComposableLambda(scope, props, setText as FunctionDefinition, setSelection as ContentFactory, null, null, null, EventDispatchHandler(scope, onValueChange, 7), EventDispatchHandler(scope, onFocusChange, 8),
            EventDispatchHandler(scope, onKeyboardAction, 9), EventDispatchHandler(scope, onSelectionChange, 10), 0, 1).invoke(composer, 0)
    }

    ComposeView<InnerTextFieldProps>("InnerTextFieldView", InnerTextFieldViewDescriptor.descriptor) { _, _ -> TextFieldDecoration.innerTextField?.invoke() }
    ComposeView<PlaceholderProps>("PlaceholderView", PlaceholderViewDescriptor.descriptor) { scope, _ -> if (TextFieldDecoration.isEmpty) scope.Children() }
    ComposeView<BasicTextFieldProps>("BasicTextField", null) { scope, props ->
        FieldComposableLambda(scope, props, null, null, null, null, null, EventDispatchHandler(scope, onValueChange, 3), EventDispatchHandler(scope, onFocusChange, 4),
            EventDispatchHandler(scope, onKeyboardAction, 5), EventDispatchHandler(scope, onSelectionChange, 6), 0, 0).invoke(composer, 0)
    }
}
