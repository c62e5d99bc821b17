/*
 * Drives the ExpoUI compose views through the JS host. Each test creates views by name with props,
 * optionally under a parent view, then inspects what was composed and which events reached JS.
 * composed<T>(name) gives the last record captured for a composable, often a pair of its props and
 * its handler. Composed.of(name) lists every composition of that name, so recompositions can be
 * counted, and sent(event) returns the payloads sent for an event. Calling a captured handler
 * plays a user's action, while setProps and callViewFunction play JS updating a view.
 */
package expo.modules.ui

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import androidx.compose.animation.SlideOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardCall
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.SwitchCall
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.config.defaults.CaptureRequest2
import app.pickers.DialogCall
import app.ui.compose.ComposeSurfaceLambda
import colors.ColorConverter
import material.PaletteTokens
import material.ThemeLocals
import material.ThemeValues
import material.ToolbarColors
import tokens.ColorToken
import androidx.compose.runtime.Composed
import descriptors.AppliedModifiers
import expo.modules.ui.convertibles.SpringSpecParams
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.state.ObservableState
import indicator.IndicatorNode
import indicator.IndicatorNodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExpoUIModuleTest : UiKitTest() {
    @Test
    fun switchesShowUnderTheRootSendTheUsersToggleAndRecomposeWithNewProps() {
        // Created without a parent, the view is placed under the host's root view.
        val view = host.createView("Switch", mapOf("value" to false))
        assertSame(host.rootView(), view.parent)
        val switch = composed<SwitchCall>("Switch")
        assertFalse(switch.checked)
        // Calling the captured change handler plays the user's toggle, which reaches JS as
        // onCheckedChange.
        switch.onCheckedChange!!(true)
        assertEquals(listOf(mapOf("value" to true)), sent("onCheckedChange"))

        // New props lead to a fresh composition, so the Switch record is read again instead of
        // reusing switch.
        host.setProps(view, mapOf("value" to true, "enabled" to false))
        val again = composed<SwitchCall>("Switch")
        assertTrue(again.checked)
        assertFalse(again.enabled)

        // With an ObservableState prop, the later toggle to false is checked on the state object
        // itself rather than through sent.
        val isOn = ObservableState("isOn", true)
        host.createView("SyncSwitch", mapOf("isOn" to isOn, "enabled" to false))
        val sync = composed<SwitchCall>("Switch")
        assertTrue(sync.checked)
        assertFalse(sync.enabled)
        sync.onCheckedChange!!(false)
        assertEquals(false, isOn.X.value)
    }

    /** What a user's action on the last composed [name] does (the handler that its composable keeps). */
    private fun tap(name: String) = (composed<Pair<*, *>>(name).second as () -> Any?)()

    @Test
    fun checkboxesRadioAndToggleButtonSendTheirTaps() {
        host.createView("Checkbox", mapOf("value" to false))
        tap("Checkbox")
        host.createView("TriStateCheckbox", mapOf("state" to "indeterminate"))
        // The string "indeterminate" is parsed into ToggleableStateValue.INDETERMINATE on the
        // props.
        assertEquals(ToggleableStateValue.INDETERMINATE, composed<Pair<*, *>>("TriStateCheckbox").let { (it.first as TriStateCheckboxProps).state })
        tap("TriStateCheckbox")
        host.createView("ToggleButton", mapOf("checked" to true))
        tap("ToggleButton")
        host.createView("RadioButton", mapOf("selected" to true, "colors" to mapOf("selectedColor" to "#FF0000FF")))
        // The hex string #FF0000FF becomes the same colour as the int 0xFF0000FF, so the string is
        // read in ARGB order.
        assertEquals(android.graphics.Color.valueOf(0xFF0000FF.toInt()), (composed<Pair<*, *>>("RadioButton").first as RadioButtonProps).colors.selectedColor)
        tap("RadioButton")
        host.createView("RadioButton", mapOf("clickable" to false))
        // With clickable set to false no handler is kept, so there is nothing to tap.
        assertNull(composed<Pair<*, *>>("RadioButton").second)
        // Checkbox starts at false and its tap sends value true; ToggleButton starts checked and
        // sends checked false. The TriStateCheckbox and the first RadioButton each send an empty
        // onClick.
        assertEquals(listOf(mapOf("value" to true), mapOf("checked" to false)), sent("onCheckedChange"))
        assertEquals(listOf(emptyMap<String, Any?>(), emptyMap()), sent("onClick"))
    }

    @Test
    fun chipsSendTheirClicks() {
        host.createView("FilterChip", mapOf("selected" to true, "colors" to mapOf("selectedContainerColor" to "#FF00FF00")))
        val chip = composed<Pair<*, *>>("FilterChip").first as FilterChipProps
        assertTrue(chip.selected)
        // The string colour becomes an android.graphics.Color on the chip's selected container.
        assertEquals(android.graphics.Color.valueOf(0xFF00FF00.toInt()), chip.colors.selectedContainerColor)
        tap("FilterChip")
        for (name in listOf("AssistChip", "InputChip", "SuggestionChip")) {
            host.createView(name, emptyMap<String, Any?>())
            tap(name)
        }
        // One click comes from FilterChip and one from each of the three chips created in the
        // loop.
        assertEquals(4, sent("onClick").size)
    }

    @Test
    fun buttonsSendTheirClicksAndComposeTheirChildren() {
        val button = host.createView("Button", mapOf("enabled" to false))
        // The third argument makes the Text a child of the button, so it is composed as the
        // button's content.
        host.createView("Text", mapOf("text" to "Go"), button)
        assertEquals(false, (composed<Pair<*, *>>("Button").first as expo.modules.ui.button.ButtonProps).enabled)
        assertEquals("Go", (composed<Pair<*, *>>("Text").first as TextProps).text)
        tap("Button")
        host.createView("FloatingActionButton", mapOf("expanded" to false))
        assertEquals(false, (composed<Pair<*, *>>("FloatingActionButton").first as expo.modules.ui.button.FloatingActionButtonProps).expanded)
        tap("FloatingActionButton")
        assertEquals(2, sent("onClick").size)
    }

    @Test
    fun cardsAndSurfacesComposeTheirColoursAndChildren() {
        // Plain numbers become dp values: elevation 4.0 gives CardElevation(4.dp), and border
        // width 2.0 gives a 2.dp stroke with the outlined card brush.
        val card = host.createView("Card", mapOf("colors" to mapOf("containerColor" to "#FF112233"), "elevation" to 4.0, "border" to mapOf("width" to 2.0)))
        val item = host.createView("ListItem", emptyMap<String, Any?>(), card)
        // A SlotView named headlineContent places its Text into the list item's headline slot.
        host.createView("Text", mapOf("text" to "headline"), host.createView("SlotView", mapOf("slotName" to "headlineContent"), item))
        host.createView("Divider", emptyMap<String, Any?>(), card)
        val call = composed<CardCall>("Card")
        assertEquals(Color(0xFF112233.toInt()), call.colors.containerColor)
        assertEquals(CardElevation(4.dp), call.elevation)
        assertEquals(BorderStroke(2.dp, CardDefaults.outlinedCardBorder().brush), call.border)
        assertEquals(1, Composed.of("Divider").size)
        assertEquals("headline", (composed<Pair<*, *>>("Text").first as TextProps).text)
        host.createView("OutlinedCard", emptyMap<String, Any?>())
        // Outlined and elevated cards fall back to the CardDefaults border and elevation when no
        // props set them.
        assertEquals(CardDefaults.outlinedCardBorder(), composed<CardCall>("OutlinedCard").border)
        host.createView("ElevatedCard", emptyMap<String, Any?>())
        assertEquals(CardDefaults.elevatedCardElevation(), composed<CardCall>("ElevatedCard").elevation)

        val surface = host.createView("Surface", emptyMap<String, Any?>())
        host.createView("Text", mapOf("text" to "inside"), surface)
        assertEquals("inside", (composed<Pair<*, *>>("Text").first as TextProps).text)
        // A Surface also keeps a click handler, which sends onClick.
        tap("Surface")
        assertEquals(1, sent("onClick").size)
    }

    @Test
    fun newPropsOnASurfaceRecomposeThroughItsRestartLambda() {
        val surface = host.createView("Surface", emptyMap<String, Any?>()) as ExpoComposeView
        host.createView("Text", mapOf("text" to "inside"), surface)
        // The surface's composer holds exactly one restart entry; its lambda is kept to compare
        // with the entry after setProps.
        val restart = surface.composer.inner.single().d as ComposeSurfaceLambda
        host.setProps(surface, emptyMap<String, Any?>())
        // The replayed call keeps the content that the first composition built; running the content again builds a new one.
        assertSame(restart.second, (surface.composer.inner.single().d as ComposeSurfaceLambda).second)
        // The counts of 3 Surface and 2 Text compositions pin how often each one recomposed across
        // creation, the added child and the new props.
        assertEquals(3, Composed.of("Surface").size)
        assertEquals(2, Composed.of("Text").size)
    }

    @Test
    fun dialogsConfirmAndDismiss() {
        host.createView("AlertDialog", mapOf("title" to "Delete?"))
        val dialog = composed<DialogCall>("AlertDialog")
        assertEquals("Delete?", (dialog.props as AlertDialogProps).title)
        // onConfirm takes one argument, passed here as null; each dialog handler sends its own
        // event.
        dialog.onConfirm(null)
        dialog.onDismissRequest()
        host.createView("BasicAlertDialog", emptyMap<String, Any?>())
        tap("BasicAlertDialog")
        assertEquals(1, sent("onConfirmPressed").size)
        // There are two dismiss requests: one from the AlertDialog handler and one from the
        // BasicAlertDialog tap.
        assertEquals(2, sent("onDismissRequest").size)
    }

    @Test
    fun aModalBottomSheetAdjustsNothingForTheKeyboardWhileShownAndHideDismissesIt() {
        val sheet = host.createView("ModalBottomSheet", emptyMap<String, Any?>())
        host.createView("Text", mapOf("text" to "sheet"), sheet)
        assertEquals("sheet", (composed<Pair<*, *>>("Text").first as TextProps).text)
        // The sheet shows in a dialog window of its own, found as the latest dialog Robolectric
        // recorded.
        val window = ShadowDialog.getLatestDialog().window!!
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, window.attributes.softInputMode)
        // hide is a view function, and the looper must idle before the dismissal takes effect.
        host.callViewFunction(sheet, "hide")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, sent("onDismissRequest").size)
        // Once hidden, the sheet's window has the same soft input mode as a plain, newly shown
        // dialog, so ADJUST_NOTHING only holds while the sheet is shown.
        assertEquals(Dialog(sheet.context).apply { show() }.window!!.attributes.softInputMode, window.attributes.softInputMode)
    }

    @Test
    fun menusShowTheirItemsAndSendClicksExpansionAndDismiss() {
        val menu = host.createView("DropdownMenu", mapOf("expanded" to true))
        // The item reaches the menu through a SlotView named items.
        host.createView("DropdownMenuItem", mapOf("enabled" to true), host.createView("SlotView", mapOf("slotName" to "items"), menu))
        tap("DropdownMenuItem")
        // The item's tap sends onClick, and the menu's own handler sends a dismiss request.
        tap("DropdownMenu")
        host.setProps(menu, mapOf("expanded" to false))
        // Collapsing the menu composes no new items, so the single record remains.
        assertEquals(1, Composed.of("DropdownMenuItem").size)

        val box = host.createView("ExposedDropdownMenuBox", mapOf("expanded" to false))
        host.createView("ExposedDropdownMenu", mapOf("expanded" to true), box)
        (composed<Pair<*, *>>("ExposedDropdownMenuBox").second as (Any?) -> Unit)(true)
        (composed<Pair<*, *>>("ExposedDropdownMenu").second as () -> Unit)()
        // onClick comes from the item, and the two dismiss requests come from the DropdownMenu and
        // the ExposedDropdownMenu. The box's handler sends its argument true as onExpandedChange.
        assertEquals(1, sent("onClick").size)
        assertEquals(listOf(true), sent("onExpandedChange"))
        assertEquals(2, sent("onDismissRequest").size)
    }

    @Test
    fun indicatorsKeepTheProgressThatJsSetsInTheirNodesOrDrawnMorph() {
        val linear = host.createView("LinearProgressIndicator", mapOf("progress" to 0.4))
        // The linear indicator keeps its progress in a node state object, which setProps updates
        // in place.
        val node = composed<Pair<*, *>>("LinearProgressIndicator").second as IndicatorNodeState
        assertEquals(0.4f, node.progress)
        host.setProps(linear, mapOf("progress" to 0.7))
        // The record holds the same node object after the update, now with progress 0.7.
        assertSame(node, composed<Pair<*, *>>("LinearProgressIndicator").second)
        assertEquals(0.7f, node.progress)
        host.createView("CircularWavyProgressIndicator", emptyMap<String, Any?>())
        // The wavy circular indicator's start-angle animatable begins at 1080.
        assertEquals(1080f, (composed<Pair<*, *>>("CircularWavyProgressIndicator").second as IndicatorNode).startAngleAnimatable!!.value)
        host.createView("LoadingIndicator", mapOf("progress" to ObservableState("progress", 0.6)))
        // A progress of 0.6 held in an ObservableState yields a path whose morph starts from the
        // pill shape and whose progress reads 0.4.
        val path = composed<Pair<*, *>>("LoadingIndicator").second as Q1.i_2
        assertEquals(MaterialShapeType.PILL, (path.morph as D3.l).start)
        assertEquals(0.4f, path.progress, 1e-5f)
    }

    @Test
    fun aPullToRefreshSendsItsRefresh() {
        val box = host.createView("PullToRefreshBox", mapOf("isRefreshing" to false))
        host.createView("LazyColumn", emptyMap<String, Any?>(), box)
        // The box's handler sends onRefresh.
        tap("PullToRefreshBox")
        assertEquals(1, sent("onRefresh").size)
        host.setProps(box, mapOf("isRefreshing" to true))
        assertTrue((composed<Pair<*, *>>("PullToRefreshBox").first as PullToRefreshBoxProps).isRefreshing)
        // Two LazyColumn compositions show that the child recomposed when isRefreshing changed.
        assertEquals(2, Composed.of("LazyColumn").size)
    }

    @Test
    fun aTooltipBoxShowsAndDismissesItsTooltipThroughItsViewFunctions() {
        val box = host.createView("TooltipBox", mapOf("isPersistent" to true))
        host.createView("PlainTooltip", emptyMap<String, Any?>(), box)
        // The captured pair holds the props and a request whose state.isWaiting flips with show
        // and dismiss.
        val (props, state) = composed<Pair<TooltipBoxViewProps, CaptureRequest2>>("TooltipBox")
        assertTrue(props.isPersistent)
        assertEquals(1, Composed.of("PlainTooltip").size)
        host.callViewFunction(box, "show")
        assertTrue(state.state.isWaiting.value)
        host.callViewFunction(box, "dismiss")
        assertFalse(state.state.isWaiting.value)
        // Each view function call resolves its JS promise with null.
        assertEquals(listOf(null, null), sent("resolve"))
    }

    @Test
    fun aViewsFunctionHandlersAreDisposedWhenItGoes() {
        val box = host.createView("TooltipBox", emptyMap<String, Any?>()) as ExpoComposeView
        // Creating a TooltipBox registers handlers for show and dismiss; removing it from the root
        // clears them all.
        assertEquals(setOf("show", "dismiss"), box.scope.host.functionHandlers.keys)
        host.rootView().removeView(box)
        assertTrue(box.scope.host.functionHandlers.isEmpty())
    }

    @Test
    fun searchBarsSendSearchesAndQueries() {
        host.createView("SearchBar", emptyMap<String, Any?>())
        (composed<Pair<*, *>>("SearchBar").second as (String) -> Any?)("cats")
        host.createView("DockedSearchBar", emptyMap<String, Any?>())
        (composed<Pair<*, *>>("DockedSearchBar").second as (String) -> Any?)("do")
        // SearchBar's handler sends onSearch and DockedSearchBar's sends onQueryChange, each with
        // the text as value.
        assertEquals(listOf(mapOf("value" to "cats")), sent("onSearch"))
        assertEquals(listOf(mapOf("value" to "do")), sent("onQueryChange"))
    }

    @Test
    fun aNavigationBarItemSendsItsClick() {
        val bar = host.createView("NavigationBar", emptyMap<String, Any?>())
        host.createView("NavigationBarItem", mapOf("selected" to true), bar)
        // selected is read into NavigationBarItemProps.
        assertTrue((composed<Pair<*, *>>("NavigationBarItem").first as NavigationBarItemProps).selected)
        tap("NavigationBarItem")
        assertEquals(1, sent("onClick").size)
    }

    @Test
    fun aVibrantFloatingToolbarTakesItsColoursAndItsFabClicksTheSlot() {
        // Colours may also arrive as ARGB ints, which ColorConverter turns into compose colours.
        val toolbar = host.createView("HorizontalFloatingToolbar", mapOf("variant" to "vibrant", "colors" to mapOf("toolbarContainerColor" to 0xFF102030.toInt())))
        val slot = host.createView("SlotView", mapOf("slotName" to "floatingActionButton"), toolbar)
        var clicks = 0
        // The listener on the slot view counts clicks, and tapping the toolbar's
        // FloatingActionButton must reach it.
        slot.setOnClickListener { clicks++ }
        val colors = composed<ToolbarColors>("HorizontalFloatingToolbar")
        assertEquals(ColorConverter.toComposeColor(0xFF102030.toInt()), colors.toolbarContainerColor)
        val palette = (ThemeLocals.theme.defaultValue as ThemeValues).colorScheme
        // With only the container colour given, the vibrant FAB container falls back to the
        // theme's TertiaryContainer colour.
        assertEquals(PaletteTokens.colorFor(palette, ColorToken.TertiaryContainer), colors.fabContainerColor)
        tap("FloatingActionButton")
        assertEquals(1, clicks)
    }

    @Test
    fun aTouchOnAViewWithAClickableModifierSendsItsClick() {
        // A clickable modifier with indication false; its clicks are reported to JS as
        // onGlobalEvent.
        val toolbar = host.createView("HorizontalFloatingToolbar", mapOf("modifiers" to listOf(mapOf("\$type" to "clickable", "indication" to false))))
        // A down followed by an up at (1, 1) inside the view forms one click.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) toolbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        assertEquals(listOf(mapOf("clickable" to emptyMap<String, Any?>())), sent("onGlobalEvent"))
    }

    @Test
    fun lazyListsComposeTheirItems() {
        val column = host.createView("LazyColumn", emptyMap<String, Any?>())
        val row = host.createView("LazyRow", emptyMap<String, Any?>(), column)
        host.createView("Text", mapOf("text" to "a"), row)
        host.createView("Text", mapOf("text" to "b"), row)
        // Only the last two Text compositions are compared, in the order the children were added.
        assertEquals(listOf("a", "b"), Composed.of("Text").map { ((it as Pair<*, *>).first as TextProps).text }.takeLast(2))
    }

    @Test
    fun aHostViewTakesItsStatePropsAndRecomposesAsChildrenCome() {
        val hostView = host.createView("RNHostView", mapOf("matchContents" to true)) as ExpoComposeView
        // matchContents arrives wrapped in a state object and is read through value.
        assertEquals(true, (composed<Pair<*, *>>("RNHostView").first as RNHostViewProps).matchContents.value)
        host.createView("Text", mapOf("text" to "child"), hostView)
        // Adding a child raises childCountState to 1, and the host view recomposes a second time.
        assertEquals(1, hostView.childCountState.value)
        assertEquals(2, Composed.of("RNHostView").size)
        assertEquals("child", (composed<Pair<*, *>>("Text").first as TextProps).text)
    }

    @Test
    fun modifiersAndAnimationSpecsReachTheComposedViewConverted() {
        host.createView("Switch", mapOf("modifiers" to listOf(
            mapOf("\$type" to "padding", "start" to 4.0, "top" to 8.0),
            mapOf("\$type" to "spring", "dampingRatio" to 0.5, "stiffness" to 200.0),
            mapOf("\$type" to "unknown", "x" to 1),
        )))
        // The three modifier maps come back in their original order: padding, spring, then the
        // unknown one.
        val (padding, spring, other) = (composed<SwitchCall>("Switch").modifier as AppliedModifiers).modifiers
        padding as PaddingParams
        // Missing padding sides default to 0, and 4.0 and 8.0 become whole numbers.
        assertEquals(listOf(4, 8, 0, 0), listOf(padding.start, padding.top, padding.end, padding.bottom))
        spring as SpringSpecParams
        assertEquals(0.5f, spring.dampingRatio)
        assertEquals(200f, spring.stiffness)
        // A type with no converter passes through as its original map.
        assertEquals(mapOf("\$type" to "unknown", "x" to 1), other)
    }

    @Test
    fun anExitSlideSlidesToTheOffsetsOfItsTargetFractions() {
        host.createView("Switch", mapOf("modifiers" to listOf(mapOf("\$type" to "exitTransition", "type" to "slide", "targetOffsetX" to -0.25, "targetOffsetY" to 0.5))))
        val slide = (composed<SwitchCall>("Switch").modifier as AppliedModifiers).modifiers.single() as SlideOut
        // The target fractions scale the full size: -0.25 × 100 = -25, and 0.5 × 7 = 3.5 lands on
        // 3, so the fraction is not rounded up.
        assertEquals(IntOffset(-25, 3), slide.targetOffset(100, 7))
    }
}
