package app.ui.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import callbacks.ActionCallback
import expo.modules.ui.DatePickerDialogProps
import expo.modules.ui.DateTimePickerProps
import expo.modules.ui.RadioButtonProps
import expo.modules.ui.SnackbarHostProps
import expo.modules.ui.TimePickerDialogProps
import expo.modules.ui.button.FloatingActionButtonProps
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class ComposeDispatchLambdaTest {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))
    private var clicks = 0
    private val onClick = ActionCallback { clicks++ }
    private val onValue: (Any?) -> Any? = { null }

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun thePickerAndSnackbarModesComposeTheirComponentWithTheirProps() {
        val cases = listOf(
            Triple(17, "DateTimePicker", DateTimePickerProps()) to onValue,
            Triple(25, "SnackbarHost", SnackbarHostProps()) to FunctionDefinition("showSnackbar", 0),
        )
        for ((case, handler) in cases) {
            val (mode, name, props) = case
            Composed.log.clear()
            ComposeDispatchLambda(0, mode, scope, props, handler).invoke(ComposerImpl(), 0)
            assertEquals("mode $mode", listOf(name to props), Composed.log)
        }
        // Modes 16 and 18 take the props as their target.
        for ((mode, name, props) in listOf(Triple(16, "TimePickerDialog", TimePickerDialogProps()), Triple(18, "DatePickerDialog", DatePickerDialogProps()))) {
            Composed.log.clear()
            ComposeDispatchLambda(0, mode, props, onValue, onClick).invoke(ComposerImpl(), 0)
            assertEquals("mode $mode", listOf(name), Composed.log.map { it.first })
        }
    }

    @Test
    fun theRadioAndFabModesHandTheirClickHandlerOn() {
        ComposeDispatchLambda(0, 23, scope, RadioButtonProps(), onClick).invoke(ComposerImpl(), 0)
        ComposeDispatchLambda(0, 27, scope, FloatingActionButtonProps(), onClick).invoke(ComposerImpl(), 0)
        for (name in listOf("RadioButton", "FloatingActionButton")) ((Composed.of(name).single() as Pair<*, *>).second as () -> Any?)()
        assertEquals(2, clicks)
    }
}
