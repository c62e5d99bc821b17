/*
 * Drives the input widgets by creating them through the JS host, then calls the objects they
 * recorded in the Composed log, the way a user would, and checks what each sends back to JS. The
 * widgets covered are the snackbar, the pager, the carousel, the slider, the date and time
 * pickers, the date-range pickers and the text fields. Every test relies on UiKitTest having
 * started the activity and cleared the log. So composed(name) returns the newest object logged
 * under that name, and sent(event) lists every payload of that event in order. Tests that change
 * picker or text state idle the main looper before reading events, so that work queued there has
 * run.
 */
package expo.modules.ui

import android.os.Looper
import androidx.compose.runtime.Composed
import app.config.defaults.P6_2
import app.config.defaults.T6
import app.config.defaults.Z6_2
import app.config.defaults.p1_2
import app.net.TextStyle
import colors.ColorConverter
import i2.U_2
import java.util.Calendar
import models.PickerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.sync.TextFieldInput

@RunWith(RobolectricTestRunner::class)
class InputViewsTest : UiKitTest() {
    @Test
    fun showSnackbarTakesItsOptionsAsARecordAndResolvesActionPerformedWhenTheUserTapsTheAction() {
        val view = host.createView("SnackbarHost", emptyMap<String, Any?>())
        // The snackbar options arrive as one map, the record, with the message and the action
        // label as keys, not as separate arguments.
        host.callViewFunction(view, "showSnackbar", mapOf("message" to "Saved", "actionLabel" to "Undo"))
        // The !! fails the test at once if showing the snackbar left no current snackbar data.
        val shown = composed<Z6_2>("SnackbarHost").currentSnackbarData!!
        assertEquals(listOf("Saved", "Undo"), listOf(shown.visuals.message, shown.visuals.actionLabel))
        // No resolve has been sent yet, so the showSnackbar call stays pending while the snackbar
        // is up.
        assertEquals(emptyList<Any?>(), sent("resolve"))
        shown.performAction()
        // Tapping the action settles the pending call, with the string actionPerformed as its
        // result.
        assertEquals(listOf("actionPerformed"), sent("resolve"))
    }

    @Test
    fun scrollToPageTakesAJsNumberAsAPageAndSendsTheScrollAndTheSettledPage() {
        // JS numbers arrive as Double, so both the initial page and the target page are given as
        // 0.0 and 2.0.
        val pager = host.createView("HorizontalPager", mapOf("initialPage" to 0.0))
        // Three children give pages 0 to 2, so page 2 is the last page there is.
        repeat(3) { host.createView("Switch", mapOf("value" to false), pager) }
        host.callViewFunction(pager, "scrollToPage", 2.0)
        assertEquals(listOf(mapOf("position" to 2.0)), sent("onSettledPageChange"))
        // The scroll sends two events: true as it starts and false once it stops.
        assertEquals(listOf(true, false), sent("onScrollInProgressChange").map { (it as Map<*, *>)["isScrollInProgress"] })
        assertEquals(listOf(null), sent("resolve"))
        // The last Child entry carries index 2, which shows the pager composed the target page.
        assertEquals("Child" to 2, Composed.log.last { it.first == "Child" })
    }

    @Test
    fun theHeroCarouselComposesEachChildAsAnItem() {
        val carousel = host.createView("HorizontalCenteredHeroCarousel", emptyMap<String, Any?>())
        repeat(2) { host.createView("Switch", mapOf("value" to false), carousel) }
        // Children are logged by their index, so the last two entries, 0 and 1, show that both
        // switches became items, in order.
        assertEquals(listOf(0, 1), Composed.of("Child").takeLast(2))
    }

    @Test
    fun movingASliderSendsTheNewValue() {
        host.createView("VerticalSlider", mapOf("value" to 0.5, "min" to 0.0, "max" to 1.0))
        val slider = composed<T6>("VerticalSlider")
        // The recorded callbacks are invoked directly, as a drag would invoke them. The value is
        // sent as the Float it was given, and the finished event has no payload, hence the
        // expected null.
        slider.onValueChange!!(0.3f)
        slider.onValueChangeFinished!!()
        assertEquals(listOf(mapOf("value" to 0.3f)), sent("onValueChange"))
        assertEquals(listOf(null), sent("onValueChangeFinished"))
        // The recorded slider's value follows the change without JS sending a new value prop.
        assertEquals(0.3f, slider.value)
    }

    @Test
    fun aSliderOfAGivenSizeIsMeasuredWithItsThumbAtItsValue() {
        // Modifiers come as a list of maps, each naming its kind under the $type key; this size
        // modifier gives 48 by 204.
        host.createView("VerticalSlider", mapOf("value" to 0.25, "modifiers" to listOf(mapOf("\$type" to "size", "width" to 48.0, "height" to 204.0))))
        val layout = composed<U_2>("Layout")
        // The track takes the height less the thumb's 4: 200, and the thumb sits a quarter of the way along it.
        assertEquals(listOf(204, 50), listOf(layout.height, (layout.placementBlock as P6_2).thumbOffsetY.element))
    }

    @Test
    fun aDayPickedInTheDateTimePickerIsSent() {
        // The initial date is one day after the epoch, in milliseconds. The picker sends it as its
        // first selection, which is why two events are expected.
        host.createView("DateTimePicker", mapOf("initialDate" to 86_400_000.0))
        composed<PickerState>("DatePicker").selectedDateMillis = 172_800_000L
        // Idling the main looper lets the changed selection reach JS before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(mapOf("date" to 86_400_000L), mapOf("date" to 172_800_000L)), sent("onDateSelected"))
    }

    @Test
    fun theDatePickerDialogSendsThePickedDayOnConfirm() {
        host.createView("DatePickerDialog", mapOf("initialDate" to 86_400_000.0))
        composed<PickerState>("DatePickerDialog").selectedDateMillis = 172_800_000L
        // The dialog holds the pick until it is confirmed. Its confirm button is the first of the
        // last two TextButton entries, which are logged as click lambdas, and invoking it sends
        // the pick.
        assertEquals(emptyList<Any?>(), sent("onDateSelected"))
        (Composed.of("TextButton").takeLast(2).first() as () -> Unit)()
        assertEquals(listOf(mapOf("date" to 172_800_000L)), sent("onDateSelected"))
    }

    @Test
    fun theTimePickerDialogSendsItsDateWithThePickedTimeOnConfirmAndItsDismissRequest() {
        host.createView("TimePickerDialog", mapOf("initialDate" to 86_400_000.0, "confirmButtonLabel" to "Set"))
        // Only the hour and the minute are set; the day comes from initialDate.
        composed<PickerState>("TimePickerDialog").apply { hour = 9; minute = 30 }
        // The confirmButtonLabel prop replaces the confirm text, which is logged just before the
        // dismiss label.
        assertEquals("Set", Composed.of("Text").takeLast(2).first())
        val (confirm, dismiss) = Composed.of("TextButton").takeLast(2).map { it as () -> Unit }
        confirm()
        // The expected time is the initial day with 9:30 set through a default Calendar, so it
        // follows the time zone of the machine running the test.
        val picked = Calendar.getInstance().apply { timeInMillis = 86_400_000L; set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        assertEquals(listOf(mapOf("date" to picked.timeInMillis)), sent("onDateSelected"))
        dismiss()
        assertEquals(listOf(null), sent("onDismissRequest"))
    }

    @Test
    fun pickingADayAndThenALaterDayInADateRangePickerSendsTheRange() {
        val day = 1_699_920_000_000L // 2023-11-14 00:00 UTC
        host.createView("DateRangePicker", emptyMap<String, Any?>())
        // The second pick is three days after the first, so it becomes the end of the range and
        // not a new start.
        for (picked in listOf(day, day + 3 * 86_400_000L)) {
            composed<p1_2>("LazyColumn").pick(picked)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val range = { start: Long?, end: Long? -> mapOf("start" to start, "end" to end) }
        // The event with both ends null comes before any pick; the start alone follows, then start
        // and end together.
        assertEquals(listOf(range(null, null), range(day, null), range(day, day + 3 * 86_400_000L)), sent("onDateRangeSelected"))
    }

    @Test
    fun aDateRangePickerTakesOnlyTheSelectableDatesThatJsGives() {
        val day = 1_699_920_000_000L
        // selectableDates gives its start and end as Doubles and allows day through day plus five
        // days.
        host.createView("DateRangePicker", mapOf("selectableDates" to mapOf("start" to day.toDouble(), "end" to (day + 5 * 86_400_000L).toDouble())))
        // Of the picks one day before, one day after and nine days after, only the middle one
        // falls in range, so it alone becomes the start and nothing else is sent.
        for (picked in listOf(day - 86_400_000L, day + 86_400_000L, day + 9 * 86_400_000L)) {
            composed<p1_2>("LazyColumn").pick(picked)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(mapOf("start" to null, "end" to null), mapOf("start" to day + 86_400_000L, "end" to null)), sent("onDateRangeSelected"))
    }

    @Test
    fun theDateRangeDialogsLabelledConfirmButtonSendsTheRangeAndItsDismissButtonTheDismissRequest() {
        val day = 1_699_920_000_000L
        // Only the start is given at first; the later pick one day on becomes the end.
        host.createView("DateRangePickerDialog", mapOf("initialStartDate" to day.toDouble(), "confirmButtonLabel" to "Done"))
        composed<p1_2>("LazyColumn").pick(day + 86_400_000L)
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm text comes from the prop, while the dismiss button keeps the label Cancel.
        assertEquals(listOf("Done", "Cancel"), Composed.of("Text").takeLast(2))
        val (confirm, dismiss) = Composed.of("TextButton").takeLast(2).map { it as () -> Unit }
        confirm()
        assertEquals(listOf(mapOf("start" to day, "end" to day + 86_400_000L)), sent("onDateRangeSelected"))
        dismiss()
        assertEquals(listOf(null), sent("onDismissRequest"))
    }

    @Test
    fun typingPastMaxLengthSendsTheKeptTextAnUndoRestoresThePreviousValueFocusAndTheActionKeyReachJsAndSetTextSetsIt() {
        // maxLength arrives as the JS number 5.0.
        val view = host.createView("TextField", mapOf("maxLength" to 5.0))
        val field = composed<TextFieldInput>("TextField")
        // Typing "hello world" keeps the first five characters, with the caret at 5. The extra "!"
        // sends no event, since the text is already at the limit.
        field.type("hello world")
        field.type("!")
        val value = { text: String, at: Int -> mapOf("text" to text, "selection" to mapOf("start" to at, "end" to at)) }
        assertEquals(listOf(value("hello", 5)), sent("onValueChange"))
        // Undo goes back to the value before the first typing: the empty field with the caret at
        // 0.
        field.undo()
        assertEquals(listOf(value("hello", 5), value("", 0)), sent("onValueChange"))
        // Focus and the IME action each reach JS once, and the action is sent by its name, here
        // done.
        field.focus(true)
        field.imeAction()
        assertEquals(listOf(mapOf("value" to true)), sent("onFocusChange"))
        assertEquals(listOf(mapOf("value" to "done")), sent("onKeyboardAction"))
        // setText replaces the text and puts the caret at its end, which is 2 for "hi".
        host.callViewFunction(view, "setText", "hi")
        assertEquals(value("hi", 2), sent("onValueChange").last())
    }

    @Test
    fun setSelectionTakesTwoJsNumbersAndSetsTheSharedSelectionClampedToTheText() {
        val view = host.createView("TextField", mapOf("defaultValue" to "abc"))
        // The range -2 to 9 is clamped to "abc": the start to 0 and the end to its length, 3. The
        // clamped range is sent as the selection event, and the call resolves with no value.
        host.callViewFunction(view, "setSelection", -2.0, 9.0)
        assertEquals(listOf(mapOf("start" to 0, "end" to 3)), sent("selection"))
        assertEquals(listOf(null), sent("resolve"))
    }

    @Test
    fun aTextFieldsTextStyleFromJsReachesTheComposedField() {
        // Each style field is checked on the recorded style. The hex colour string is compared
        // with the same ARGB int after conversion, and Doubles are compared as Floats.
        host.createView("TextField", mapOf("textStyle" to mapOf("color" to "#FFFF0000", "fontSize" to 18.0, "fontWeight" to "bold", "letterSpacing" to 0.5)))
        val style = composed<TextStyle>("TextFieldStyle")
        assertEquals(listOf(ColorConverter.toComposeColor(0xFFFF0000.toInt()), 18f, TextFontWeight.BOLD, 0.5f), listOf(style.color, style.fontSize, style.fontWeight, style.letterSpacing))
    }

    @Test
    fun aTextFieldsDecorationBoxComposesItsLabelAndItsPlaceholderWhileItIsEmpty() {
        val field = host.createView("TextField", emptyMap<String, Any?>())
        for ((slot, text) in listOf("label" to "Name", "placeholder" to "Your name")) {
            // Each slot's Text is nested in a SlotView that names its slot, and the SlotView is a
            // child of the field.
            host.createView("Text", mapOf("text" to text), host.createView("SlotView", mapOf("slotName" to slot), field))
        }
        // texts maps each TextField or Text entry to its text. A TextField entry gives null,
        // because its props are not TextProps.
        val texts = { Composed.log.filter { it.first in setOf("TextField", "Text") }.map { ((it.second as? Pair<*, *>)?.first as? TextProps)?.text } }
        // While the field is empty, it composes with both the label and the placeholder after it.
        assertEquals(listOf(null, "Name", "Your name"), texts().takeLast(3))
        composed<TextFieldInput>("TextField").type("Al")
        shadowOf(Looper.getMainLooper()).idle()
        // Once the field holds text, the placeholder is no longer composed and the label remains.
        assertEquals(listOf(null, "Name"), texts().takeLast(2))
    }

    @Test
    fun aBasicTextFieldsDecorationShowsItsPlaceholderOnlyWhileTheFieldIsEmptyAndItsInnerFieldWhereItStands() {
        // The decoration slot holds a PlaceholderView with a Text inside, and an
        // InnerTextFieldView that marks where the field's own text is drawn.
        val decoration = host.createView("SlotView", mapOf("slotName" to "decorationBox"), host.createView("BasicTextField", emptyMap<String, Any?>()))
        host.createView("Text", mapOf("text" to "Name"), host.createView("PlaceholderView", emptyMap<String, Any?>(), decoration))
        host.createView("InnerTextFieldView", emptyMap<String, Any?>(), decoration)
        // Counting the Text entries before typing shows later whether the placeholder was composed
        // again.
        val placeholders = Composed.of("Text").size
        composed<TextFieldInput>("BasicTextField").type("Al")
        shadowOf(Looper.getMainLooper()).idle()
        // The inner field was logged with "" first and then with "Al".
        assertEquals(listOf("", "Al"), Composed.of("InnerTextField").distinct())
        // The count is unchanged, so the placeholder was not composed again once the field held
        // text.
        assertEquals(placeholders, Composed.of("Text").size)
    }

    @Test
    fun typingIntoABasicTextFieldSendsTheValueAndTheSelection() {
        host.createView("BasicTextField", mapOf("defaultValue" to "hi"))
        composed<TextFieldInput>("BasicTextField").type(" there")
        // "hi" plus the typed " there" is eight characters, so the caret ends at 8.
        assertEquals(listOf(mapOf("start" to 8, "end" to 8)), sent("onSelectionChange"))
        assertEquals(listOf("hi there"), sent("onValueChange").map { (it as Map<*, *>)["text"] })
    }
}
