package app.ui.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import app.ui.descriptors.FilterChipPropsDescriptor
import app.ui.descriptors.PullToRefreshBoxPropsDescriptor
import callbacks.ActionCallback
import app.records.RecordConverter
import expo.modules.ui.AlertDialogProps
import expo.modules.ui.AssistChipProps
import expo.modules.ui.BasicAlertDialogProps
import expo.modules.ui.CheckboxProps
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DockedSearchBarProps
import expo.modules.ui.FilterChipProps
import expo.modules.ui.InputChipProps
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.SearchBarProps
import expo.modules.ui.SuggestionChipProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.TriStateCheckboxProps
import expo.modules.ui.menu.DropdownMenuItemProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class ComposeDispatchLambdaTest {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))
    private val onClick = ActionCallback { null }
    private val onValue: (Any?) -> Any? = { null }

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun eachModeComposesItsComponentWithThePropsSetFromJs() {
        val chip = RecordConverter.createProps(FilterChipPropsDescriptor.descriptor, mapOf("selected" to true)) as FilterChipProps
        val refresh = RecordConverter.createProps(PullToRefreshBoxPropsDescriptor.descriptor, mapOf("isRefreshing" to true)) as PullToRefreshBoxProps
        // mode to (component, props, handler); modes 16 and 18 take the props as their target.
        val cases = listOf(
            Triple(8, "AlertDialog", AlertDialogProps()) to onClick,
            Triple(9, "BasicAlertDialog", BasicAlertDialogProps()) to onClick,
            Triple(10, "TriStateCheckbox", TriStateCheckboxProps()) to onClick,
            Triple(11, "Checkbox", CheckboxProps()) to onValue,
            Triple(12, "AssistChip", AssistChipProps()) to onValue,
            Triple(13, "InputChip", InputChipProps()) to onValue,
            Triple(14, "FilterChip", chip) to onValue,
            Triple(15, "SuggestionChip", SuggestionChipProps()) to onValue,
            Triple(21, "DockedSearchBar", DockedSearchBarProps()) to onValue,
            Triple(22, "PullToRefreshBox", refresh) to onClick,
            Triple(23, "RadioButton", RadioButtonProps()) to onClick,
            Triple(24, "SearchBar", SearchBarProps()) to onValue,
            Triple(40, "DropdownMenuItem", DropdownMenuItemProps()) to onClick,
        )
        for ((case, handler) in cases) {
            val (mode, name, props) = case
            Composed.log.clear()
            ComposeDispatchLambda(0, mode, scope, props, handler).invoke(ComposerImpl(), 0)
            assertEquals("mode $mode", listOf(name to props), Composed.log)
        }
        for ((mode, name, props) in listOf(Triple(16, "TimePickerDialog", TimePickerDialogProps()), Triple(18, "DatePickerDialog", DatePickerDialogProps()))) {
            Composed.log.clear()
            ComposeDispatchLambda(0, mode, props, onValue, onClick).invoke(ComposerImpl(), 0)
            assertEquals("mode $mode", listOf(name to props), Composed.log)
        }
        assertTrue(chip.selected)
        assertTrue(refresh.isRefreshing)
    }

    @Test
    fun theFabModeHandsItsClickHandlerOn() {
        ComposeDispatchLambda(0, 27, scope, expo.modules.ui.button.FloatingActionButtonProps(), onClick).invoke(ComposerImpl(), 0)
        assertSame(onClick, (Composed.of("FloatingActionButton").single() as Pair<*, *>).second)
    }
}
