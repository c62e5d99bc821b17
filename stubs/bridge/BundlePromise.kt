// Stand-in for an Expo promise that resolves with a Bundle.
package bridge

import android.os.Bundle

interface BundlePromise {
    fun resolve(bundle: Bundle)
}
