/*
 * Robolectric tests of DelegatingAdapter in two roles: as a fling decay, whose end point, duration
 * and end velocity are checked against values recomputed from ViewConfiguration's scroll friction
 * and fixed curve constants, and as a WebView message listener, fed reflection proxies in place of
 * platform message objects and checked through the "onMessage" events that JsHost.current records.
 */
package adapter.delegate

import android.net.Uri
import android.view.ViewConfiguration
import android.webkit.WebView
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import kotlin.math.exp
import kotlin.math.ln

@RunWith(RobolectricTestRunner::class)
class DelegatingAdapterTest {
    @Test
    fun flingDecayFollowsThePlatformFlingCurve() {
        val decay = DelegatingAdapter(H2.c_2(2f))
        val velocity = 2000f
        val frictionTimesCoefficient = ViewConfiguration.getScrollFriction() * 2.0 * 386.0878 * 160.0 * 0.84
        val rate = ln(0.78) / ln(0.9)
        // With the framework friction of 0.015 and a velocity of 2000, l comes to about -0.80,
        // which gives a distance of about 389.
        val l = ln(0.35 * velocity / frictionTimesCoefficient)
        val distance = (frictionTimesCoefficient * exp(rate / (rate - 1.0) * l)).toFloat()
        // Milliseconds are truncated before scaling, so about 555.3 ms becomes exactly 555,000,000
        // ns, and J must match that with no tolerance.
        val durationNanos = (1000.0 * exp(l / (rate - 1.0))).toLong() * 1_000_000L

        assertEquals(100f + distance, decay.O(100f, velocity), 0.5f)
        assertEquals(100f - distance, decay.O(100f, -velocity), 0.5f)
        assertEquals(durationNanos, decay.J(velocity))
        assertEquals(100f + distance, decay.y(100f, velocity, durationNanos), 0.5f)
        assertEquals(0f, decay.P(durationNanos, velocity), 0f)
    }

    @Test
    fun aStringMessagePostedByThePageReachesTheScriptHandler() {
        // Each proxied method is answered from the map by its name, or null when the name is
        // absent; getOrCreatePeer instead calls the Callable it is given and returns its result.
        fun handler(answers: Map<String, Any?>) = InvocationHandler { _, method, args ->
            if (method.name == "getOrCreatePeer") (args[0] as Callable<*>).call() else answers[method.name]
        }
        val payload = handler(mapOf("getType" to 0, "getAsString" to "hello"))
        val message = handler(mapOf("getPorts" to arrayOf<InvocationHandler>(), "getMessagePayload" to payload))
        val listener = DelegatingAdapter(0, ee.e_2(fa.g_2()))
        val host = JsHost.current
        // Counting from the prior size keeps the check independent of events already recorded on
        // the host.
        val before = host.received("onMessage").size

        listener.onPostMessage(WebView(RuntimeEnvironment.getApplication()), message, Uri.parse("https://example.com"), true, handler(emptyMap()))
        // An array buffer, which the adapter says it supports, is not delivered and does not throw.
        val buffer = handler(mapOf("getType" to 1, "getAsArrayBuffer" to byteArrayOf(1, 2)))
        val bufferMessage = handler(mapOf("getPorts" to arrayOf<InvocationHandler>(), "getMessagePayload" to buffer))
        listener.onPostMessage(WebView(RuntimeEnvironment.getApplication()), bufferMessage, Uri.parse("https://example.com"), true, handler(emptyMap()))

        val sent = host.received("onMessage")
        // Only the string message adds an event.
        assertEquals(before + 1, sent.size)
        assertEquals(mapOf("data" to "hello", "origin" to "https://example.com"), sent.last().payload)
    }
}
