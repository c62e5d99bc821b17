// Stand-in for AndroidX Activity's ActivityResultCallback (b_2) and ActivityResult (a_2), renamed.
package g

import android.content.Intent

interface b_2 {
    fun n(obj: Any?)
}

class a_2(@JvmField val x: Int, @JvmField val y: Intent?)
