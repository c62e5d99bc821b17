// Stand-in for the Play Store's install-referrer service: answers with the referrer set on it (none by default).
package app.referrerservice

import android.os.Binder
import android.os.Bundle
import android.os.IBinder

class PlayStoreReferrerService : Binder(), ReferrerServiceProxy {
    @Volatile
    var referrer: String? = null

    init {
        attachInterface(this, ReferrerServiceProxy.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun getInstallReferrer(request: Bundle): Bundle = Bundle().apply {
        putString("install_referrer", referrer)
        // Timestamps are always 0 here; the Play Store gives real ones.
        putLong("referrer_click_timestamp_seconds", 0L)
        putLong("install_begin_timestamp_seconds", 0L)
    }
}
