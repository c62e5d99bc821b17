/*
 * Runs ComposeDispatchLambda in its radio button and floating action button modes against a
 * ContentScope. It checks through the shared Composed log that each recorded component got the
 * click handler passed in.
 */
package app.ui.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import callbacks.ActionCallback
import expo.modules.ui.RadioButtonProps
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

    /**
     * Composed.log is shared across tests, so it is cleared before each one.
     */
    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun theRadioAndFabModesHandTheirClickHandlerOn() {
        ComposeDispatchLambda(0, 23, scope, RadioButtonProps(), onClick).invoke(ComposerImpl(), 0)
        ComposeDispatchLambda(0, 27, scope, FloatingActionButtonProps(), onClick).invoke(ComposerImpl(), 0)
        // The second element of each recorded pair is the click handler, and calling both should
        // count two clicks.
        for (name in listOf("RadioButton", "FloatingActionButton")) ((Composed.of(name).single() as Pair<*, *>).second as () -> Any?)()
        assertEquals(2, clicks)
    }
}
