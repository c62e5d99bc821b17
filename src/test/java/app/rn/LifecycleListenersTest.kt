/*
 * Checks that LifecycleListeners.destroy calls onHostDestroy on every listener in its map and then
 * removes them from the React context. It also checks that destroy empties the map. The inner
 * Listener records its name in destroyed and then runs an optional callback. Two listeners use
 * that callback to remove their own key from the same map during the walk. The holder's
 * reactContext and listeners are set directly before destroy is called.
 */
package app.rn

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.WeakHashMap

@RunWith(RobolectricTestRunner::class)
class LifecycleListenersTest {
    private val destroyed = mutableListOf<String>()

    private inner class Listener(val name: String, val onDestroy: () -> Unit = {}) : LifecycleEventListener {
        override fun onHostResume() = Unit
        override fun onHostPause() = Unit
        override fun onHostDestroy() {
            destroyed.add(name)
            onDestroy()
        }
    }

    @Test
    fun destroyNotifiesEveryListenerThenDetachesAndForgetsThem() {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val holder = LifecycleListeners()
        holder.reactContext = context
        // A fresh WeakHashMap is assigned so the test controls exactly which entries destroy
        // walks.
        holder.listeners = WeakHashMap()
        val stays = Listener("stays")
        // Listeners that unregister themselves while being destroyed must not break the walk.
        holder.listeners["a"] = stays
        holder.listeners["b"] = Listener("leaves b") { holder.listeners.remove("b") }
        holder.listeners["c"] = Listener("leaves c") { holder.listeners.remove("c") }
        // Only stays is registered with the context, so the last assertion shows destroy detaches
        // it there.
        context.addLifecycleEventListener(stays)

        holder.destroy()

        // The names are sorted before comparing because WeakHashMap iteration order is not fixed.
        assertEquals(listOf("leaves b", "leaves c", "stays"), destroyed.sorted())
        assertTrue(holder.listeners.isEmpty())
        assertTrue(stays !in context.lifecycleEventListeners)
    }
}
