// Stand-in for Expo's AppContextActivityResultCallback: receives an activity contract's input and result.
package results

import java.io.Serializable

fun interface ResultListener {
    fun onResult(serializable: Serializable, result: Any?)
}

fun interface BundleCallback {
    fun onResult(bundle: android.os.Bundle)
}
