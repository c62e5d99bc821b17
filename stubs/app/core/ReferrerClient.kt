// Stand-in for the Play Install Referrer library's client: its state, bound connection, service and the details it fetches.
package app.core

import android.content.Context
import android.os.Bundle

class ReferrerDetailsBundle(@JvmField val bundle: Any?)

open class ReferrerClient(@JvmField val context: Any?) {
    @JvmField var clientState = 0
    @JvmField var serviceConnection: Any? = null
    @JvmField var service: Any? = null

    open fun fetchDetails(): ReferrerDetailsBundle = ReferrerDetailsBundle(Bundle())
}

object Strings {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = "$a$b$c"
}
