/*
 * Registers two functions under the name focus through FunctionHandlerRegistrar. It then checks
 * that the handler left in the host's functionHandlers runs the latest one, and how that handler
 * passes its arguments.
 */
package app.ui.descriptors

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import app.cache.FunctionDefinition
import app.compose.ContentScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s1.Z

@RunWith(RobolectricTestRunner::class)
class FunctionHandlerRegistrarTest {
    /**
     * Wraps a suspend function as an object whose value is that function, which is the form the
     * registrar reads.
     */
    private fun stateOf(function: suspend (Any?) -> Any?) = object : Z {
        override val value: Any? = function
    }

    @Test
    fun aNamedViewFunctionIsCallableAndTheLatestRegistrationWins() {
        val scope = ContentScope(View(RuntimeEnvironment.getApplication()))
        val focus = FunctionDefinition("focus", 0)
        FunctionHandlerRegistrar(scope, focus, stateOf { "old $it" }, 3).invoke(DisposableEffectScope())
        // The second registration, with kind 5, replaces the first under the same name.
        FunctionHandlerRegistrar(scope, focus, stateOf { "focused $it" }, 5).invoke(DisposableEffectScope())

        val handler = scope.host.functionHandlers["focus"] as ResumableLambda
        // The handler passes its first argument to the function. With no arguments, the function
        // receives Unit instead, as the second call shows.
        assertEquals("focused 7", runBlocking { handler(arrayOf(7)) })
        assertEquals("focused kotlin.Unit", runBlocking { handler(arrayOf()) })
    }
}
