// Stand-in for the Play Install Referrer library's service connection: connected, the client holds the service and reports OK.
package app.referrerclient

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.cache.ReferrerConnectionHolder
import app.listener.ReferrerStateListener
import app.referrerservice.ReferrerServiceProxy

class ReferrerServiceConnection(
    @JvmField val client: ReferrerConnectionHolder,
    @JvmField val listener: ReferrerStateListener,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        client.lock = ReferrerServiceProxy.asInterface(service)
        client.state = 2
        listener.onSetupFinished(0)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.lock = null
        client.state = 0
        listener.onServiceDisconnected()
    }
}
