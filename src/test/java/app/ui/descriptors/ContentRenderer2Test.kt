/*
 * Renders SyncSwitchProps that carry no shared state through the SYNC_SWITCH renderer.
 * Composed.log, which records every composable call, must stay empty.
 */
package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.SyncSwitchProps
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRenderer2Test {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))

    /**
     * The log is global, so entries from earlier tests are cleared first.
     */
    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun withoutSharedStateNothingIsComposed() {
        ContentRenderer2.SYNC_SWITCH.invoke(scope, SyncSwitchProps())
        assertTrue(Composed.log.isEmpty())
    }
}
