// Stand-in for Expo UI's module: the UI kit's views by name; each composes through the first commit's content entry or restart lambda for its kind, with its props set from JS through the props class's descriptor; a view whose composable is missing records its control with what a user's action on it does.
package expo.modules.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import android.content.Context
import app.compose.ContentScope
import app.definition.PropertyRegistrar
import app.compose.ContentSlot
import app.lazy.LazyScope
import app.ui.descriptors.ActionRouter
import app.records.RecordConverter
import app.ui.compose.ComposeDispatchLambda
import app.ui.descriptors.BasicAlertDialogDescriptor
import app.ui.descriptors.BottomSheetContent
import app.ui.descriptors.CardPropsDescriptor
import app.ui.descriptors.CircularWavyProgressIndicatorPropsAccessor
import app.ui.descriptors.ComposeContentRenderer
import app.ui.descriptors.ContainedLoadingIndicatorPropsDescriptor
import app.ui.descriptors.ContentRenderer
import app.ui.descriptors.ContentRenderer2
import app.ui.descriptors.DockedSearchBarPropsAccessor
import app.ui.descriptors.ElevatedCardDescriptor
import app.ui.descriptors.EventDispatchHandler
import app.ui.descriptors.FilterChipPropsDescriptor
import app.ui.descriptors.HostViewPropsAccessor
import app.ui.descriptors.InputChipPropsDescriptor
import app.ui.descriptors.LazyColumnPropsAccessor
import app.ui.descriptors.LazyRowPropsDescriptor
import app.ui.descriptors.LinearProgressPropsAccessor
import app.ui.descriptors.ListItemPropsDescriptor
import app.ui.descriptors.LoadingIndicatorPropsAccessor
import app.ui.descriptors.NavigationBarDescriptor
import app.ui.descriptors.NavigationBarItemDescriptor
import app.ui.descriptors.OutlinedCardPropsDescriptor
import app.ui.descriptors.PlainTooltipDescriptor
import app.ui.descriptors.PullToRefreshBoxPropsDescriptor
import app.ui.descriptors.SearchBarPropsAccessor
import app.ui.descriptors.SlotContentLambda
import app.ui.descriptors.dropdownMenuSlotContent
import app.ui.descriptors.SuggestionChipDescriptor
import app.ui.descriptors.SwitchPropsDescriptor
import app.ui.descriptors.SyncSwitchPropsDescriptor
import app.ui.descriptors.TextPropsDescriptor
import app.ui.descriptors.ToggleButtonPropsAccessor
import app.ui.descriptors.TooltipBoxViewPropsDescriptor
import app.ui.descriptors.TriStateCheckboxDescriptor
import app.ui.descriptors.TypeTokenSource
import androidx.compose.foundation.layout.ColumnScope
import app.utils.AppUtils
import com.bumptech.glide.e_2
import callbacks.ActionCallback
import descriptors.ClassDescriptor
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.kotlin.modules.ViewDefinition
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.kotlin.views.ViewFunction
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.menu.DropdownMenuItemProps
import expo.modules.ui.menu.DropdownMenuProps
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import expo.modules.ui.menu.ExposedDropdownMenuProps
import imagepicker.util.Card
import imagepicker.util.ElevatedCard
import imagepicker.util.OutlinedCard
import material.ProgressIndicators
import material.TooltipDefaults
import menu.DropdownMenuItemPropsDescriptor
import menu.DropdownMenuPropsDescriptor
import menu.ExposedDropdownMenuBoxPropsDescriptor
import menu.ExposedDropdownMenuPropsDescriptor
import runtime.ComposerImpl
import runtime.UiComposerImpl
import tooltips.TooltipConfig
import ui.button.descriptors.ButtonPropsDescriptor
import ui.button.descriptors.FloatingActionButtonPropsDescriptor
import view.events.CaptureRequestBuilder

class ExpoUIModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoUI")
        // Toggles: the restart lambdas of Expo UI's composables, or the content renderers.
        ComposeView<SwitchProps>("Switch", SwitchPropsDescriptor.descriptor) { scope, props -> restart(26, scope, props, EventDispatchHandler(scope, onCheckedChange, 2)) }
        ComposeView<SyncSwitchProps>("SyncSwitch", SyncSwitchPropsDescriptor.descriptor) { scope, props -> ContentRenderer2.SYNC_SWITCH.invoke(scope, props) }
        ComposeView<CheckboxProps>("Checkbox", null) { scope, props ->
            val event = onCheckedChange
            restart(11, scope, props) { checked: Any? -> event(CheckedChangeEvent().apply { value = checked as Boolean }) }
        }
        ComposeView<TriStateCheckboxProps>("TriStateCheckbox", TriStateCheckboxDescriptor.descriptor) { scope, props -> restart(10, scope, props, action(onClick)) }
        ComposeView<ToggleButtonProps>("ToggleButton", ToggleButtonPropsAccessor.descriptor) { scope, props ->
            val onChange = EventDispatchHandler(scope, onCheckedChange, 0)
            control("ToggleButton", props) { onChange(ToggleButtonValueChangeEvent().apply { checked = !props.checked }) }
            scope.Children()
        }
        ComposeView<RadioButtonProps>("RadioButton", null) { scope, props -> ContentRenderer(onClick, 0).invoke(scope, props) }
        // Chips and buttons.
        ComposeView<AssistChipProps>("AssistChip", null) { scope, props -> restart(12, scope, props, onClick) }
        ComposeView<InputChipProps>("InputChip", InputChipPropsDescriptor.schema) { scope, props -> restart(13, scope, props, onClick) }
        ComposeView<FilterChipProps>("FilterChip", FilterChipPropsDescriptor.descriptor) { scope, props -> restart(14, scope, props, onClick) }
        ComposeView<SuggestionChipProps>("SuggestionChip", SuggestionChipDescriptor.descriptor) { scope, props -> restart(15, scope, props, onClick) }
        // Button only records its props and a click that sends onClick, then composes its
        // children; Expo UI draws a Material 3 Button here.
        ComposeView<ButtonProps>("Button", staticDescriptor(ButtonPropsDescriptor::class.java)) { scope, props ->
            control("Button", props) { onClick(emptyMap<String, Any?>()) }
            scope.Children()
        }
        ComposeView<FloatingActionButtonProps>("FloatingActionButton", staticDescriptor(FloatingActionButtonPropsDescriptor::class.java)) { scope, props -> ContentRenderer(onClick, 1).invoke(scope, props) }
        // Containers and text.
        ComposeView<CardProps>("Card", CardPropsDescriptor.descriptor) { scope, props -> scope.Card(props) }
        ComposeView<ElevatedCardProps>("ElevatedCard", ElevatedCardDescriptor.descriptor) { scope, props -> scope.ElevatedCard(props) }
        ComposeView<OutlinedCardProps>("OutlinedCard", OutlinedCardPropsDescriptor.descriptor) { scope, props -> scope.OutlinedCard(props) }
        ComposeView<SurfaceProps>("Surface", null) { scope, props -> ComposeContentRenderer(4, null, onClick).invoke(scope, props) }
        // Text is only recorded with its props; Expo UI's Text view draws its string with
        // Compose's Text.
        ComposeView<TextProps>("Text", TextPropsDescriptor.descriptor) { _, props -> control("Text", props, null) }
        ComposeView<ListItemProps>("ListItem", ListItemPropsDescriptor.descriptor) { scope, props ->
            control("ListItem", props) { onClick(emptyMap<String, Any?>()) }
            for ((slot, index) in listOf("headlineContent" to 4, "supportingContent" to 6, "leadingContent" to 12, "trailingContent" to 18)) {
                SlotContentLambda(e_2.q(this, slot), index).invoke(ComposerImpl(), 0)
            }
        }
        ComposeView<DividerProps>("Divider", null) { scope, props -> ContentRenderer2.DIVIDER.invoke(scope, props) }
        // Dialogs and sheets.
        ComposeView<AlertDialogProps>("AlertDialog", null) { scope, props -> restart(8, scope, props, action(onDismissRequest)) }
        ComposeView<BasicAlertDialogProps>("BasicAlertDialog", BasicAlertDialogDescriptor.descriptor) { scope, props -> restart(9, scope, props, action(onDismissRequest)) }
        run {
            val sheetFunctions = PropertyRegistrar()
            val show by ViewFunction(sheetFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A)
            val expand by ViewFunction(sheetFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A)
            val hide by ViewFunction(sheetFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A)
            ComposeView<ModalBottomSheetViewProps>("ModalBottomSheet", null, functions = sheetFunctions) { scope, props ->
                BottomSheetContent(onDismissRequest, show as FunctionDefinition, expand as FunctionDefinition, hide as FunctionDefinition).renderContent(scope, props)
            }
        }
        // Menus.
        ComposeView<DropdownMenuProps>("DropdownMenu", DropdownMenuPropsDescriptor.descriptor) { scope, props ->
            control("DropdownMenu", props) { onDismissRequest(emptyMap<String, Any?>()) }
            if (props.expanded) dropdownMenuSlotContent(e_2.q(this, "items"))(object : ColumnScope {})
        }
        ComposeView<DropdownMenuItemProps>("DropdownMenuItem", DropdownMenuItemPropsDescriptor.descriptor) { scope, props -> restart(29, scope, props, action(onClick)) }
        ComposeView<ExposedDropdownMenuBoxProps>("ExposedDropdownMenuBox", ExposedDropdownMenuBoxPropsDescriptor.descriptor) { scope, props -> ContentRenderer(onExpandedChange, 2).invoke(scope, props) }
        ComposeView<ExposedDropdownMenuProps>("ExposedDropdownMenu", ExposedDropdownMenuPropsDescriptor.descriptor) { scope, props -> ContentRenderer(onDismissRequest, 3).invoke(scope, props) }
        // Progress and loading indicators.
        ComposeView<LinearProgressIndicatorProps>("LinearProgressIndicator", LinearProgressPropsAccessor.descriptor) { scope, props -> ProgressIndicators.linear(scope, props) }
        ComposeView<CircularWavyProgressIndicatorProps>("CircularWavyProgressIndicator", CircularWavyProgressIndicatorPropsAccessor.descriptor) { scope, props -> ProgressIndicators.circularWavy(scope, props) }
        ComposeView<LoadingIndicatorProps>("LoadingIndicator", LoadingIndicatorPropsAccessor.classDescriptor) { scope, props -> ProgressIndicators.loading("LoadingIndicator", scope, props, props.progress, props.color) }
        ComposeView<ContainedLoadingIndicatorProps>("ContainedLoadingIndicator", ContainedLoadingIndicatorPropsDescriptor.DESCRIPTOR) { scope, props ->
            ProgressIndicators.loading("ContainedLoadingIndicator", scope, props, props.progress, props.color)
        }
        ComposeView<PullToRefreshBoxProps>("PullToRefreshBox", PullToRefreshBoxPropsDescriptor.descriptor) { scope, props -> restart(22, scope, props, action(onRefresh)) }
        // Tooltips and search bars.
        run {
            val tooltipFunctions = PropertyRegistrar()
            val show by ViewFunction(tooltipFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A)
            val dismiss by ViewFunction(tooltipFunctions, 0, TypeTokenSource.COMPOSE_HOLDER_TYPE_A)
            ComposeView<TooltipBoxViewProps>("TooltipBox", TooltipBoxViewPropsDescriptor.descriptor, functions = tooltipFunctions) { scope, props ->
                ComposeContentRenderer(9, show, dismiss).invoke(scope, props)
            }
        }
        ComposeView<PlainTooltipViewProps>("PlainTooltip", PlainTooltipDescriptor.descriptor) { scope, props ->
            TooltipDefaults.tooltip(ActionCallback { control("PlainTooltip", props, null); scope.Children() }, null, TooltipConfig(), null, composer, 0)
        }
        ComposeView<SearchBarProps>("SearchBar", SearchBarPropsAccessor.descriptor) { scope, props -> restart(24, scope, props, onSearch) }
        ComposeView<DockedSearchBarProps>("DockedSearchBar", DockedSearchBarPropsAccessor.dockedSearchBarPropsSchema) { scope, props -> restart(21, scope, props, onQueryChange) }
        // Navigation, toolbars, lists and hosts.
        ComposeView<NavigationBarProps>("NavigationBar", NavigationBarDescriptor.descriptor) { scope, props ->
            control("NavigationBar", props, null)
            scope.Children()
        }
        ComposeView<NavigationBarItemProps>("NavigationBarItem", NavigationBarItemDescriptor.descriptor) { scope, props ->
            control("NavigationBarItem", props) { onClick(emptyMap<String, Any?>()) }
            scope.Children()
        }
        ComposeView<HorizontalFloatingToolbarProps>("HorizontalFloatingToolbar", null) { scope, props -> AppUtils.renderHorizontalFloatingToolbar(scope, props, UiComposerImpl(), 0) }
        View(ViewDefinition("SlotView", { context, js -> SlotView(context, js["slotName"] as String?) }, { view, js -> (view as SlotView).slotName = js["slotName"] as String? }))
        ComposeView<RNHostViewProps>("RNHostView", HostViewPropsAccessor.descriptor) { scope, props ->
            control("RNHostView", props, null)
            scope.Children()
        }
        ComposeView<LazyColumnProps>("LazyColumn", LazyColumnPropsAccessor.definition) { scope, props ->
            LazyColumn(modifiers(scope, props.modifiers.value), props.verticalArrangement.value?.let(AppUtils::toVerticalArrangement) ?: layout.Arrangements.top, props.horizontalAlignment.value) { scope.Children() }
        }
        ComposeView<LazyRowProps>("LazyRow", LazyRowPropsDescriptor.descriptor, ::LazyRowView) { scope, props ->
            LazyRow(modifiers(scope, props.modifiers.value), props.horizontalArrangement.value?.let(AppUtils::toHorizontalArrangement) ?: layout.Arrangements.start, props.verticalAlignment.value) {
                val items = LazyScope().also { ActionRouter(0, this, ContentSlot()).invoke(it) }
                // Every registered item runs as soon as this lambda does, whatever its position;
                // Compose's LazyRow composes only the items that fit in its viewport.
                for (item in items.items) item()
            }
        }
        InputViews()
        LayoutViews()
    }
}

/** The restart lambda (ComposeDispatchLambda) of the Expo UI composable that serves [mode], run as a composition does. */
private fun restart(mode: Int, scope: ContentScope, props: Any, handler: Any) = ComposeDispatchLambda(0, mode, scope, props, handler).invoke(ComposerImpl(), 0)

/**
 * The descriptor that an object holds in its static field: read by reflection, because Kotlin 2.2 drops the
 * loop counter's initialisation from these descriptors' static initializers when another Kotlin file reads
 * the field directly (the JVM then refuses the class).
 */
private fun staticDescriptor(type: Class<*>) = type.getField("descriptor").get(null) as ClassDescriptor

/** A handler that sends [event] with no payload. */
private fun action(event: CaptureRequestBuilder) = ActionCallback { event(emptyMap<String, Any?>()) }

/** A composed control whose composable is missing: its props and what a user's action on it does. */
private fun control(name: String, props: Any, action: (() -> Unit)?) = Composed.record(name, props to action)

/** A UI kit view: an [ExpoComposeView] whose props JS sets through [descriptor] (by field name without one), which recomposes on new props and whose view functions [functions] declares. */
internal inline fun <reified P : Any> ModuleDefinitionBuilder.ComposeView(
    name: String,
    descriptor: ClassDescriptor?,
    crossinline view: (Context, Any?, ExpoComposeView.(ContentScope) -> Unit) -> ExpoComposeView = ::ExpoComposeView,
    functions: PropertyRegistrar = PropertyRegistrar(),
    crossinline content: ExpoComposeView.(ContentScope, P) -> Unit,
) =
    View(ViewDefinition(name, { context, js ->
        val props = P::class.java.getDeclaredConstructor().newInstance()
        RecordConverter.setProps(descriptor, props, js)
        view(context, props) { scope -> content(scope, this.props as P) }
    }, { view, js ->
        view as ExpoComposeView
        RecordConverter.setProps(descriptor, view.props!!, js)
        view.recompose()
    }, functions))
