// Stand-in for the Play Install Referrer library's InstallReferrerStateListener.
package app.listener

interface ReferrerStateListener {
    fun onSetupFinished(responseCode: Int)

    fun onServiceDisconnected()
}
