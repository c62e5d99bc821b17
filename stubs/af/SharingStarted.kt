// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed as the text field states start it.
package af

class S_2(val stopTimeoutMillis: Long, val replayExpirationMillis: Long)
