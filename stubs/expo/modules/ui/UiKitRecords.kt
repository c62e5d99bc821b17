// Stand-in for Expo UI's component props, records and events: fields that JS sets through their descriptors.
package expo.modules.ui

import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.AlignmentType
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback

class AlphaParams {
    var alpha: Float = 1f
}

class AnimateContentSizeParams {
    var dampingRatio: Float = 1f
    var stiffness: Float = 1500f
}

class BasicAlertDialogProps {
    var properties: ExpoDialogProperties = ExpoDialogProperties()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class BuiltinShapeRecord {
    var type: BuiltinShapeType = BuiltinShapeType.ROUNDED
    var radius: Float? = null
    var topStart: Float? = null
    var topEnd: Float? = null
    var bottomStart: Float? = null
    var bottomEnd: Float? = null
    var name: MaterialShapeType? = null
}

class CardBorder {
    var width: Float = 0f
    var color: Color? = null
}

class CardColors {
    var containerColor: Color? = null
    var contentColor: Color? = null
}

class CardProps {
    var colors: CardColors = CardColors()
    var elevation: Float? = null
    var border: CardBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class CheckboxColors {
    var checkedColor: Color? = null
    var disabledCheckedColor: Color? = null
    var uncheckedColor: Color? = null
    var disabledUncheckedColor: Color? = null
    var checkmarkColor: Color? = null
    var disabledIndeterminateColor: Color? = null
}

class CheckedChangeEvent {
    var value: Boolean = false
}

class CircularWavyProgressIndicatorProps {
    var progress: Float? = null
    var color: Color? = null
    var trackColor: Color? = null
    var amplitude: Float? = null
    var wavelength: Float? = null
    var waveSpeed: Float? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class ClickableParams {
    var indication: Boolean = true
}

class ContainedLoadingIndicatorProps {
    var progress: ObservableState? = null
    var color: Color? = null
    var containerColor: Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class DockedSearchBarProps {
    var modifiers: List<Map<String, *>> = emptyList()
}

class EnterTransitionRecord {
    var type: EnterTransitionType = EnterTransitionType.FADE
    var initialAlpha: Float? = null
    var initialOffsetX: Float? = null
    var initialOffsetY: Float? = null
    var initialScale: Float? = null
}

class FilterChipColors {
    var containerColor: Color? = null
    var labelColor: Color? = null
    var iconColor: Color? = null
    var selectedContainerColor: Color? = null
    var selectedLabelColor: Color? = null
    var selectedLeadingIconColor: Color? = null
    var selectedTrailingIconColor: Color? = null
}

class FilterChipProps {
    var selected: Boolean = false
    var enabled: Boolean = true
    var colors: FilterChipColors = FilterChipColors()
    var elevation: Float? = null
    var border: ChipBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class HorizontalPagerProps {
    var initialPage: Int = 0
    var pageSpacing: Float = 0f
    var contentPadding: Either<Float, PaddingValuesRecord>? = null
    var userScrollEnabled: Boolean = true
    var reverseLayout: Boolean = false
    var beyondViewportPageCount: Int = 0
    var onPageScrollSync: WorkletCallback? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class RNHostViewProps {
    var matchContents: MutableState<Boolean?> = mutableStateOf(null)
    var expoInternalSizeFromChildren: MutableState<Boolean?> = mutableStateOf(null)
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class InputChipProps {
    var enabled: Boolean = true
    var selected: Boolean = false
    var colors: InputChipColors = InputChipColors()
    var elevation: Float? = null
    var border: ChipBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class LayoutProps {
    var horizontalArrangement: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>? = null
    var verticalArrangement: Either<VerticalArrangementDefault, VerticalArrangementCustom>? = null
    var horizontalAlignment: HorizontalAlignment? = null
    var verticalAlignment: VerticalAlignment? = null
    var contentAlignment: ContentAlignment? = null
    var floatingToolbarExitAlwaysScrollBehavior: FloatingToolbarExitAlwaysScrollBehavior? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class LazyColumnProps {
    var verticalArrangement: MutableState<Either<VerticalArrangementDefault, VerticalArrangementCustom>?> = mutableStateOf(null)
    var horizontalAlignment: MutableState<HorizontalAlignment?> = mutableStateOf(null)
    var contentPadding: MutableState<ContentPadding?> = mutableStateOf(null)
    var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}

class LazyRowProps {
    var horizontalArrangement: MutableState<Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?> = mutableStateOf(null)
    var verticalAlignment: MutableState<VerticalAlignment?> = mutableStateOf(null)
    var contentPadding: MutableState<ContentPadding?> = mutableStateOf(null)
    var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}

class LinearProgressIndicatorProps {
    var progress: Float? = null
    var color: Color? = null
    var trackColor: Color? = null
    var strokeCap: String? = null
    var gapSize: Float? = null
    var drawStopIndicator: DrawStopIndicatorConfig? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class ListItemProps {
    var tonalElevation: Float? = null
    var shadowElevation: Float? = null
    var colors: ListItemColors? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class MaskViewProps {
    var alignment: ContentAlignment = ContentAlignment.TOP_START
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class NavigationBarProps {
    var containerColor: Color? = null
    var contentColor: Color? = null
    var tonalElevation: Float? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class NavigationBarItemColors {
    var selectedIconColor: Color? = null
    var selectedTextColor: Color? = null
    var selectedIndicatorColor: Color? = null
    var unselectedIconColor: Color? = null
    var unselectedTextColor: Color? = null
    var disabledIconColor: Color? = null
    var disabledTextColor: Color? = null
}

class NavigationBarItemProps {
    var selected: Boolean = false
    var enabled: Boolean = true
    var alwaysShowLabel: Boolean = true
    var colors: NavigationBarItemColors = NavigationBarItemColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class OutlinedCardProps {
    var colors: CardColors = CardColors()
    var elevation: Float? = null
    var border: CardBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class PaddingAllParams {
    var all: Int = 0
}

class PaddingParams {
    var start: Int = 0
    var top: Int = 0
    var end: Int = 0
    var bottom: Int = 0
}

class HorizontalPagerSettledPageChangeEvent {
    var position: Int = 0
}

class PullToRefreshBoxProps {
    var isRefreshing: Boolean = false
    var contentAlignment: ContentAlignment? = null
    var indicator: PullToRefreshIndicatorProps = PullToRefreshIndicatorProps()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class RadioButtonColors {
    var selectedColor: Color? = null
    var unselectedColor: Color? = null
    var disabledSelectedColor: Color? = null
    var disabledUnselectedColor: Color? = null
}

class RotateParams {
    var degrees: Float = 0f
}

class HorizontalPagerScrollInProgressChangeEvent {
    var isScrollInProgress: Boolean = false
}

class SearchBarProps {
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class SingleChoiceSegmentedButtonRowProps {
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class SelectableDatesRecord {
    var start: Long? = null
    var end: Long? = null
}

class ShadowParams {
    var elevation: Int = 0
}

class SizeParams {
    var width: Int = 0
    var height: Int = 0
}

class SuggestionChipColors {
    var containerColor: Color? = null
    var labelColor: Color? = null
    var iconContentColor: Color? = null
}

class SuggestionChipProps {
    var enabled: Boolean = true
    var colors: SuggestionChipColors = SuggestionChipColors()
    var elevation: Float? = null
    var border: ChipBorder? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class SwitchProps {
    var value: Boolean = false
    var enabled: Boolean = true
    var colors: SwitchColors = SwitchColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class SyncSwitchProps {
    var isOn: ObservableState? = null
    var onCheckedChangeSync: WorkletCallback? = null
    var enabled: Boolean = true
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class TestIDParams {
    var testID: String? = null
}

class TextProps {
    var text: String = ""
    var spans: List<TextSpanRecord>? = null
    var color: Color? = null
    var typography: TypographyStyle? = null
    var fontSize: Float? = null
    var fontWeight: TextFontWeight? = null
    var fontStyle: TextFontStyle? = null
    var fontFamily: String? = null
    var textAlign: TextAlignType? = null
    var textDecoration: TextDecorationType? = null
    var letterSpacing: Float? = null
    var lineHeight: Float? = null
    var lineBreak: TextLineBreakType? = null
    var background: Color? = null
    var shadow: TextShadowRecord? = null
    var overflow: TextOverflowType? = null
    var softWrap: Boolean? = null
    var maxLines: Int? = null
    var minLines: Int? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class TimePickerDialogProps {
    var initialDate: Long? = null
    var is24Hour: Boolean = false
    var confirmButtonLabel: String? = null
    var dismissButtonLabel: String? = null
    var color: Color? = null
    var elementColors: DateTimePickerColorOverrides = DateTimePickerColorOverrides()
}

class ToggleButtonColors {
    var containerColor: Color? = null
    var contentColor: Color? = null
    var checkedContainerColor: Color? = null
    var checkedContentColor: Color? = null
    var disabledContainerColor: Color? = null
    var disabledContentColor: Color? = null
}

class ToggleButtonValueChangeEvent {
    var checked: Boolean = false
}

class ToggleButtonProps {
    var checked: Boolean = false
    var enabled: Boolean = true
    var colors: ToggleButtonColors = ToggleButtonColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class TooltipBoxViewProps {
    var isPersistent: Boolean = false
    var hasAction: Boolean? = null
    var enableUserInput: Boolean = true
    var focusable: Boolean = true
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class TriStateCheckboxProps {
    var state: ToggleableStateValue = ToggleableStateValue.OFF
    var enabled: Boolean = true
    var nativeClickable: Boolean = true
    var colors: CheckboxColors = CheckboxColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class VerticalSliderProps {
    var value: Float = 0f
    var min: Float = 0f
    var max: Float = 1f
    var lowerLimit: Float? = null
    var upperLimit: Float? = null
    var steps: Int = 0
    var enabled: Boolean = true
    var reverseDirection: Boolean = false
    var colors: SliderColors = SliderColors()
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class WrapContentHeightParams {
    var alignment: AlignmentType? = null
}

class WrapContentWidthParams {
    var alignment: AlignmentType? = null
}

class SwitchColors {
    var checkedThumbColor: Color? = null
    var checkedTrackColor: Color? = null
    var uncheckedThumbColor: Color? = null
    var uncheckedTrackColor: Color? = null
}

class SliderColors {
    var thumbColor: Color? = null
    var activeTrackColor: Color? = null
    var inactiveTrackColor: Color? = null
}

class ListItemColors {
    var containerColor: Color? = null
    var headlineColor: Color? = null
}

class InputChipColors {
    var containerColor: Color? = null
    var labelColor: Color? = null
    var selectedContainerColor: Color? = null
    var selectedLabelColor: Color? = null
}

class ChipBorder {
    var width: Float = 1f
    var color: Color? = null
}

class ExpoDialogProperties {
    var dismissOnBackPress: Boolean = true
    var dismissOnClickOutside: Boolean = true
    var usePlatformDefaultWidth: Boolean = true
    var decorFitsSystemWindows: Boolean = true
}

class PullToRefreshIndicatorProps {
    var color: Color? = null
    var containerColor: Color? = null
}

class TextSpanRecord {
    var text: String = ""
    var color: Color? = null
    var fontSize: Float? = null
}

class TextShadowRecord {
    var color: Color? = null
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var blurRadius: Float = 0f
}

class SnackbarShowOptions {
    var message: String = ""
    var actionLabel: String? = null
    var withDismissAction: Boolean = false
    var duration: String? = null
}

class BackgroundParams { var color: Color? = null }
class BlurParams { var radius: Float = 0f }
class BorderParams { var width: Float = 0f; var color: Color? = null }
class ShadowGeometryParams { var elevation: Float = 0f }
class WeightParams { var weight: Float = 1f }
class ZIndexParams { var index: Float = 0f }
class AlignParams { var alignment: String? = null }

enum class TextAlignType { LEFT, RIGHT, CENTER, JUSTIFY, START, END }
enum class TextFontWeight { NORMAL, BOLD, W100, W200, W300, W400, W500, W600, W700, W800, W900 }
enum class TextFontStyle { NORMAL, ITALIC }
enum class TextDecorationType { NONE, UNDERLINE, LINETHROUGH }
enum class TextLineBreakType { SIMPLE, HEADING, PARAGRAPH }
enum class TextOverflowType { CLIP, ELLIPSIS, VISIBLE }
enum class TypographyStyle { DISPLAYLARGE, HEADLINELARGE, TITLELARGE, BODYLARGE, BODYMEDIUM, LABELLARGE }
enum class BuiltinShapeType { ROUNDED, CUT, CIRCLE, RECTANGLE, MATERIAL }
enum class MaterialShapeType { CIRCLE, SQUARE, PILL, COOKIE, SUNNY }
enum class EnterTransitionType { FADE, SLIDE, EXPAND, SCALE }
enum class ExitTransitionType { FADE, SLIDE, SHRINK, SCALE }
enum class ToggleableStateValue { ON, OFF, INDETERMINATE }

class ContentPadding {
    var start: Float? = null
    var top: Float? = null
    var end: Float? = null
    var bottom: Float? = null
}

class PaddingValuesRecord {
    var start: Float? = null
    var top: Float? = null
    var end: Float? = null
    var bottom: Float? = null
}

class DrawStopIndicatorConfig {
    var color: Color? = null
    var strokeCap: String? = null
    var stopSize: Float? = null
}

class DateTimePickerColorOverrides {
    var containerColor: Color? = null
    var titleContentColor: Color? = null
    var headlineContentColor: Color? = null
    var weekdayContentColor: Color? = null
    var subheadContentColor: Color? = null
    var navigationContentColor: Color? = null
    var yearContentColor: Color? = null
    var disabledYearContentColor: Color? = null
    var currentYearContentColor: Color? = null
    var selectedYearContentColor: Color? = null
    var disabledSelectedYearContentColor: Color? = null
    var selectedYearContainerColor: Color? = null
    var disabledSelectedYearContainerColor: Color? = null
    var dayContentColor: Color? = null
    var disabledDayContentColor: Color? = null
    var selectedDayContentColor: Color? = null
    var disabledSelectedDayContentColor: Color? = null
    var selectedDayContainerColor: Color? = null
    var disabledSelectedDayContainerColor: Color? = null
    var todayContentColor: Color? = null
    var todayDateBorderColor: Color? = null
    var dayInSelectionRangeContentColor: Color? = null
    var dayInSelectionRangeContainerColor: Color? = null
    var dividerColor: Color? = null
    var clockDialColor: Color? = null
    var clockDialSelectedContentColor: Color? = null
    var clockDialUnselectedContentColor: Color? = null
    var selectorColor: Color? = null
    var periodSelectorBorderColor: Color? = null
    var periodSelectorSelectedContainerColor: Color? = null
    var periodSelectorUnselectedContainerColor: Color? = null
    var periodSelectorSelectedContentColor: Color? = null
    var periodSelectorUnselectedContentColor: Color? = null
    var timeSelectorSelectedContainerColor: Color? = null
    var timeSelectorUnselectedContainerColor: Color? = null
    var timeSelectorSelectedContentColor: Color? = null
    var timeSelectorUnselectedContentColor: Color? = null
}

class ElevatedCardProps {
    var colors: CardColors = CardColors()
    var elevation: Float? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class OffsetParams {
    var x: Int = 0
    var y: Int = 0
}

class PlainTooltipViewProps {
    var containerColor: MutableState<Color?> = mutableStateOf(null)
    var contentColor: MutableState<Color?> = mutableStateOf(null)
    var modifiers: MutableState<List<Map<String, Any?>>> = mutableStateOf(emptyList())
}

class LoadingIndicatorProps {
    var progress: ObservableState? = null
    var color: Color? = null
    var modifiers: List<Map<String, Any?>> = emptyList()
}

class SelectableParams {
    var selected: Boolean = false
    var role: String? = null
}
