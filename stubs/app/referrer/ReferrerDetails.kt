// Stand-in for the Play Install Referrer library's ReferrerDetails: the bundle the service answered.
package app.referrer

import android.os.Bundle

class ReferrerDetails(@JvmField val bundle: Bundle)
