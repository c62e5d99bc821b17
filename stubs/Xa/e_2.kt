// Stand-in for Expo's PermissionsService (renamed): one system request at a time, later asks queued in order.
package Xa

import android.content.pm.PackageManager
import app.callbacks.PermissionAction
import app.callbacks.PermissionsLauncher
import java.util.LinkedList
import java.util.Queue

class AppContextRef(@JvmField val a: js.JsHost)

class e_2(@JvmField var b: AppContextRef?, private val resultListener: (e_2) -> W7.k_2) : PermissionsLauncher, modules.ModuleInterface {
    @JvmField var g: Wb.b_2? = null
    @JvmField val f: Queue<Pair<Array<String>, Wb.b_2>> = LinkedList()

    override fun getInterfaces(): List<Class<*>> = listOf(e_2::class.java, PermissionsLauncher::class.java)

    override fun launchRequest(action: PermissionAction, vararg permissions: String) = a(arrayOf(*permissions), action)

    fun a(permissions: Array<String>, listener: Wb.b_2) {
        synchronized(this) {
            if (g != null) {
                f.add(Pair(permissions, listener))
                return
            }
            val activity = b?.a?.currentActivity
            if (activity is W7.j_2) {
                g = listener
                (activity as y7.e_2).w(permissions, 13, resultListener(this))
            } else {
                listener.a(l(permissions, IntArray(permissions.size) { PackageManager.PERMISSION_DENIED }))
            }
        }
    }

    /**
     * Each permission maps to a bare "granted" or "denied" string here, whereas Expo's
     * PermissionsService gives a PermissionsResponse with a status and canAskAgain.
     */
    fun l(permissions: Array<out String>, grantResults: IntArray): Map<String, String> =
        permissions.indices.associate { permissions[it] to if (grantResults[it] == PackageManager.PERMISSION_GRANTED) "granted" else "denied" }
}
