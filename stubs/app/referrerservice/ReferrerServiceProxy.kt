// Stand-in for the Play Store's IGetInstallReferrerService (AIDL): asInterface gives the in-process service behind a binder.
package app.referrerservice

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException

interface ReferrerServiceProxy : IInterface {
    @Throws(RemoteException::class)
    fun getInstallReferrer(request: Bundle): Bundle

    companion object {
        const val DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"

        /**
         * Remote binders throw here; AIDL's asInterface would wrap them in a proxy.
         */
        @JvmStatic
        fun asInterface(binder: IBinder): ReferrerServiceProxy =
            binder.queryLocalInterface(DESCRIPTOR) as? ReferrerServiceProxy ?: throw RemoteException("No referrer service")
    }
}
