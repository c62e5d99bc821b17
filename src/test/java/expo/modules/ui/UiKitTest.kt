/*
 * Base for the UI kit tests: every test gets a fresh activity and an emptied Composed log, so the
 * entries it reads come only from its own views.
 */
package expo.modules.ui

import androidx.compose.runtime.Composed
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Before
import org.robolectric.Robolectric

/** A UI kit test starts the app, then creates views through JsHost and acts on what they compose. */
abstract class UiKitTest {
    protected val host: JsHost get() = JsHost.current

    /**
     * Casts the newest entry, and throws if nothing was logged under that name.
     */
    protected inline fun <reified T> composed(name: String) = Composed.of(name).last() as T

    protected fun sent(event: String) = host.received(event).map { it.payload }

    @Before
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Composed.log.clear()
    }
}
