// Stand-in for a library callback that receives a result Bundle.
package callbacks

import android.os.Bundle

interface ResultCallback {
    fun onResult(bundle: Bundle) {}

    fun onFailure(e: Throwable) {}
}
