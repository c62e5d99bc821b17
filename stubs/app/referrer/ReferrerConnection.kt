// Stand-in for the Play Install Referrer library's service connection.
package app.referrer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

open class ReferrerConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
