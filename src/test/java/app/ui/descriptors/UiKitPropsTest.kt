package app.ui.descriptors

import descriptors.ClassDescriptor
import descriptors.JsProps
import descriptors.JsRecords
import expo.modules.ui.BuiltinShapeRecord
import expo.modules.ui.CardProps
import expo.modules.ui.SwitchProps
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextProps
import expo.modules.ui.textfield.TextFieldTextStyleRecord
import menu.DropdownMenuItemPropsDescriptor
import menu.DropdownMenuPropsDescriptor
import menu.ExposedDropdownMenuBoxPropsDescriptor
import app.textfield.TextFieldStyleProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiKitPropsTest {
    private val mods = listOf(mapOf("\$type" to "padding", "all" to 8.0))

    @Test
    fun componentPropsAreSetFromJsPropsAndReadBack() {
        val table: List<Pair<ClassDescriptor, Map<String, Any?>>> = listOf(
            SwitchPropsDescriptor.descriptor to mapOf("value" to true, "enabled" to false, "colors" to mapOf("checkedThumbColor" to "#FF00FF00"), "modifiers" to mods),
            SyncSwitchPropsDescriptor.descriptor to mapOf("enabled" to false),
            CardPropsDescriptor.descriptor to mapOf("colors" to mapOf("containerColor" to "#FF112233"), "elevation" to 4.0, "border" to mapOf("width" to 2.0, "color" to "#FF000000")),
            ElevatedCardDescriptor.descriptor to mapOf("colors" to mapOf("contentColor" to "#FFFFFFFF"), "elevation" to 6.0),
            OutlinedCardPropsDescriptor.descriptor to mapOf("border" to mapOf("width" to 1.0)),
            FilterChipPropsDescriptor.descriptor to mapOf("selected" to true, "colors" to mapOf("selectedContainerColor" to "#FF336699"), "border" to mapOf("width" to 1.0, "color" to "#FF000000")),
            InputChipPropsDescriptor.schema to mapOf("selected" to true, "enabled" to false, "colors" to mapOf("labelColor" to "#FF000000")),
            SuggestionChipDescriptor.descriptor to mapOf("enabled" to false, "colors" to mapOf("containerColor" to "#FFEEEEEE"), "elevation" to 2.0),
            VerticalSliderPropsDescriptor.DESCRIPTOR to mapOf("value" to 0.25, "min" to 0.0, "max" to 2.0, "steps" to 3.0, "colors" to mapOf("thumbColor" to "#FFFF0000")),
            HorizontalPagerPropsAccessor.descriptor to mapOf("initialPage" to 2.0, "pageSpacing" to 8.0, "userScrollEnabled" to false, "beyondViewportPageCount" to 1.0),
            TextPropsDescriptor.descriptor to mapOf(
                "text" to "Hello", "color" to "#FF0000FF", "fontSize" to 18.0, "fontWeight" to "bold", "maxLines" to 2.0,
                "spans" to listOf(mapOf("text" to "He", "fontSize" to 12.0)), "shadow" to mapOf("offsetX" to 1.0, "offsetY" to 2.0, "blurRadius" to 3.0),
            ),
            BasicAlertDialogDescriptor.descriptor to mapOf(
                "properties" to mapOf("dismissOnBackPress" to false, "dismissOnClickOutside" to true, "usePlatformDefaultWidth" to true, "decorFitsSystemWindows" to true),
            ),
            NavigationBarDescriptor.descriptor to mapOf("containerColor" to "#FF101010", "tonalElevation" to 3.0),
            NavigationBarItemDescriptor.descriptor to mapOf("selected" to true, "alwaysShowLabel" to false, "colors" to mapOf("selectedIconColor" to "#FF00AA00")),
            ToggleButtonPropsAccessor.descriptor to mapOf("checked" to true, "colors" to mapOf("checkedContainerColor" to "#FF222222")),
            TriStateCheckboxDescriptor.descriptor to mapOf("state" to "indeterminate", "colors" to mapOf("checkedColor" to "#FF00FF00")),
            ListItemPropsDescriptor.descriptor to mapOf("tonalElevation" to 1.0, "colors" to mapOf("headlineColor" to "#FF333333")),
            LinearProgressPropsAccessor.descriptor to mapOf("progress" to 0.5, "strokeCap" to "round", "drawStopIndicator" to mapOf("stopSize" to 4.0, "color" to "#FF000000")),
            CircularWavyProgressIndicatorPropsAccessor.descriptor to mapOf("progress" to 0.75, "amplitude" to 1.0, "wavelength" to 20.0),
            ContainedLoadingIndicatorPropsDescriptor.DESCRIPTOR to mapOf("color" to "#FF0000FF", "containerColor" to "#FFFFFFFF"),
            LoadingIndicatorPropsAccessor.classDescriptor to mapOf("color" to "#FF00FF00"),
            PullToRefreshBoxPropsDescriptor.descriptor to mapOf("isRefreshing" to true, "indicator" to mapOf("color" to "#FF0000FF")),
            DropdownMenuPropsDescriptor.descriptor to mapOf("expanded" to true, "color" to "#FFFFFFFF", "activationMethod" to "tap"),
            DropdownMenuItemPropsDescriptor.descriptor to mapOf("enabled" to false, "elementColors" to mapOf("textColor" to "#FF000000")),
            ExposedDropdownMenuBoxPropsDescriptor.descriptor to mapOf("expanded" to true),
            TooltipBoxViewPropsDescriptor.descriptor to mapOf("isPersistent" to true, "hasAction" to true, "focusable" to false),
            SearchBarPropsAccessor.descriptor to mapOf("modifiers" to mods),
            DockedSearchBarPropsAccessor.dockedSearchBarPropsSchema to mapOf("modifiers" to mods),
            TimePickerPropsDescriptor.schema to mapOf("is24Hour" to true, "initialDate" to 1.7E12, "confirmButtonLabel" to "OK", "elementColors" to mapOf("clockDialColor" to "#FF444444")),
            MaskViewPropsDescriptor.DESCRIPTOR to mapOf("alignment" to "center"),
            LayoutPropsAccessor.definition to mapOf("horizontalAlignment" to "end", "verticalAlignment" to "bottom"),
        )
        for ((descriptor, js) in table) {
            val props = JsProps.create(descriptor, js)
            assertEquals(descriptor.targetClass.simpleName, js, JsProps.read(descriptor, props).filterKeys { it in js })
        }
        val switch = JsProps.create(SwitchPropsDescriptor.descriptor, table[0].second) as SwitchProps
        assertEquals(0xFF00FF00.toInt(), switch.colors.checkedThumbColor!!.toArgb())
        val card = JsProps.create(CardPropsDescriptor.descriptor, table[2].second) as CardProps
        assertEquals(2f, card.border!!.width)
        val text = JsProps.create(TextPropsDescriptor.descriptor, table[10].second) as TextProps
        assertEquals(TextFontWeight.BOLD, text.fontWeight)
        assertEquals(12f, text.spans!![0].fontSize)
    }

    @Test
    fun modifierParamsRecordsAndEventsConvertFromJsAndBack() {
        val table: List<Pair<ClassDescriptor, Map<String, Any?>>> = listOf(
            RotateParamsDescriptor.descriptor to mapOf("degrees" to 45.0),
            PaddingParamsDescriptor.descriptor to mapOf("start" to 1.0, "top" to 2.0, "end" to 3.0, "bottom" to 4.0),
            PaddingAllParamsAccessor.paddingAllParamsSchema to mapOf("all" to 12.0),
            PaddingValuesDescriptor.descriptor to mapOf("start" to 1.5, "bottom" to 2.5),
            SizeParamsDescriptor.descriptor to mapOf("width" to 100.0, "height" to 50.0),
            OffsetParamsMeta.classDescriptor to mapOf("x" to 3.0, "y" to -4.0),
            ShadowParamsDescriptor.DESCRIPTOR to mapOf("elevation" to 8.0),
            TestIDParamsDescriptor.descriptor to mapOf("testID" to "save-button"),
            WrapContentWidthParamsDescriptor.descriptor to mapOf("alignment" to "start"),
            AnimateContentSizeParamsDescriptor.descriptor to mapOf("dampingRatio" to 0.5, "stiffness" to 200.0),
            ClickableParamsAccessor.definition to mapOf("indication" to false),
            SelectableParamsAccessor.classDescriptor to mapOf("selected" to true, "role" to "tab"),
            EnterTransitionPropertyAccessor.descriptor to mapOf("type" to "slide", "initialOffsetY" to 40.0),
            ExitTransitionPropertyAccessor.descriptor to mapOf("type" to "scale", "targetScale" to 0.5),
            BuiltinShapeRecordDescriptor.descriptor to mapOf("type" to "rounded", "radius" to 16.0, "name" to "pill"),
            SelectableDatesDescriptor.descriptor to mapOf("start" to 1.0E12, "end" to 2.0E12),
            CardColorsAccessor.cardColorsSchema to mapOf("containerColor" to "#FF123456"),
            TextFieldStyleProperties.record to mapOf("fontSize" to 14.0, "fontWeight" to "w500", "textAlign" to "center", "color" to "#FF000000"),
            CheckedChangeEventDescriptor.descriptor to mapOf("value" to true),
            ToggleButtonEventAccessor.definition to mapOf("checked" to false),
            PagerSettledPageDescriptor.descriptor to mapOf("position" to 3.0),
            ScrollInProgressEventDescriptor.descriptor to mapOf("isScrollInProgress" to true),
        )
        for ((descriptor, js) in table) {
            val record = JsRecords.fromJs(descriptor, js)
            assertEquals(descriptor.targetClass.simpleName, js, JsRecords.toJs(descriptor, record))
        }
        val shape = JsRecords.fromJs(BuiltinShapeRecordDescriptor.descriptor, table[14].second) as BuiltinShapeRecord
        assertEquals(16f, shape.radius)
        val style = JsRecords.fromJs(TextFieldStyleProperties.record, table[17].second) as TextFieldTextStyleRecord
        assertTrue(style.fontSize == 14f && style.letterSpacing == null)
    }
}
