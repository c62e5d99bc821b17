package expo.modules.ui

import androidx.compose.runtime.Composed
import app.config.defaults.Z6_2
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputViewsTest {
    private val host get() = JsHost.current

    private inline fun <reified T> composed(name: String) = Composed.of(name).last() as T

    private fun sent(event: String) = host.received(event).map { it.payload }

    @Before
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Composed.log.clear()
    }

    @Test
    fun showSnackbarTakesItsOptionsAsARecordAndResolvesActionPerformedWhenTheUserTapsTheAction() {
        val view = host.createView("SnackbarHost", emptyMap<String, Any?>())
        host.callViewFunction(view, "showSnackbar", mapOf("message" to "Saved", "actionLabel" to "Undo"))
        val shown = composed<Z6_2>("SnackbarHost").currentSnackbarData!!
        assertEquals(listOf("Saved", "Undo"), listOf(shown.visuals.message, shown.visuals.actionLabel))
        assertEquals(emptyList<Any?>(), sent("resolve"))
        shown.performAction()
        assertEquals(listOf("actionPerformed"), sent("resolve"))
    }

    @Test
    fun scrollToPageTakesAJsNumberAsAPageAndSendsTheSettledPage() {
        val pager = host.createView("HorizontalPager", mapOf("initialPage" to 0.0))
        repeat(3) { host.createView("Switch", mapOf("value" to false), pager) }
        host.callViewFunction(pager, "scrollToPage", 2.0)
        assertEquals(listOf(mapOf("position" to 2.0)), sent("onSettledPageChange"))
        assertEquals(listOf(null), sent("resolve"))
        assertEquals("Child" to 2, Composed.log.last { it.first == "Child" })
    }
}
