// Stand-in for React Native's SurfaceControl transaction factory.
package app.compat

import android.view.SurfaceControl

object TransactionFactory {
    @JvmStatic
    fun newTransaction(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
