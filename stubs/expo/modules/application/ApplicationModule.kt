// Stand-in for expo-application's module: getInstallReferrerAsync connects the first commit's referrer client and settles through TaggedHolder.
package expo.modules.application

import app.cache.ReferrerConnectionHolder
import app.dispatch.TaggedHolder
import app.listener.ReferrerStateListener
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import js.JsPromise
import kotlin.jvm.internal.Ref.BooleanRef

class ApplicationModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoApplication")

        AsyncFunction("getInstallReferrerAsync") {
            val promise = JsPromise()
            val client = ReferrerConnectionHolder(ReactApplicationContext(appContext.reactContext()))
            val response = TaggedHolder(BooleanRef(), client, StringBuilder(), promise, 1)
            client.startConnection(object : ReferrerStateListener {
                override fun onSetupFinished(responseCode: Int) = response.handleReferrerResponse(responseCode)

                // Does nothing, where expo-application rejects the promise when the referrer
                // service disconnects.
                override fun onServiceDisconnected() {}
            })
            promise.await(30)
        }
    }
}
