/*
 * Composes ComposableLambda for kinds 0 to 5, each with a fresh ComposerImpl, and expects a single
 * log entry, which comes from kind 4. It then applies the static seventh entry to an RNHostView
 * and expects the view to be marked as a layout root.
 */
package app.ui.descriptors

import androidx.compose.runtime.Composed
import expo.modules.ui.RNHostView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class ComposableContentLambdaTest {
    /**
     * Composed.log is shared by every test, so it is emptied before each one.
     */
    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun onlyKindFourEmitsContentAndTheLastKindSetsTheHostViewLayoutRoot() {
        for (kind in 0..5) ComposableLambda(kind).invoke(ComposerImpl(), 0)
        assertEquals(listOf("y_2"), Composed.log.map { it.first })
        val host = RNHostView(RuntimeEnvironment.getApplication())
        ComposableLambda.seventh.invoke(host, true)
        assertTrue(host.isLayoutRoot)
    }
}
