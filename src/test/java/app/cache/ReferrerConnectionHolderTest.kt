/*
 * Tests getInstallReferrerAsync through the JS host, both with and without a store package that
 * answers the install referrer bind intent. installPlayStore makes the package manager resolve the
 * bind intent to the store component and routes the bind to a given service. callFromJs runs the
 * call off the main thread while the test pumps the main looper.
 */
package app.cache

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import app.referrerservice.PlayStoreReferrerService
import come.ence.world.MainActivity
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReferrerConnectionHolderTest {
    private val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")

    private fun installPlayStore(service: PlayStoreReferrerService) {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store)
        pm.addResolveInfoForIntent(intent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = store.packageName; name = store.className }
        })
        // Binding to the store component now connects to the given service object in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(store, service)
    }

    /** Calls the function from a JS thread while the main looper runs, as the service callbacks need it. */
    private fun callFromJs(): JsHost.Message {
        val call = Executors.newSingleThreadExecutor().submit<JsHost.Message> {
            JsHost.current.call("ExpoApplication", "getInstallReferrerAsync")
        }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls every 5 ms for up to 10 seconds, running queued main-thread work each
        // time, so callbacks posted there can finish the call.
        while (!call.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the call is still pending after the deadline, get waits one more second and then
        // throws a TimeoutException.
        return call.get(1, TimeUnit.SECONDS)
    }

    @Test
    fun resolvesWithTheReferrerThePlayStoreAnswers() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        installPlayStore(PlayStoreReferrerService().apply { referrer = "utm_source=test&utm_medium=cpc" })
        val result = callFromJs()
        assertEquals("resolve", result.name)
        assertEquals("utm_source=test&utm_medium=cpc", result.payload)
    }

    @Test
    fun withoutThePlayStoreTheCallIsRejectedAsUnavailable() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val result = callFromJs()
        assertEquals("reject", result.name)
        // Only the text before the first colon is compared, so any message after it may vary.
        assertEquals("ERR_APPLICATION_INSTALL_REFERRER_UNAVAILABLE", (result.payload as String).substringBefore(":"))
    }
}
