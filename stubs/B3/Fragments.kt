// Stand-in for AndroidX Fragment's FragmentManager parts (renamed): the manager (b0_2), its launched-for-result records (W_2), the fragment store (c), a fragment (v is onActivityResult), and the host (J_2).
package B3

import android.content.Intent
import java.util.ArrayDeque

class W_2(@JvmField val x: String, @JvmField val y: Int)

open class Fragment {
    open fun v(requestCode: Int, resultCode: Int, data: Intent?) {}
}

class FragmentStore {
    val fragments = HashMap<String, Fragment>()

    fun n(who: String): Fragment? = fragments[who]
}

class b0_2 {
    @JvmField
    val F = ArrayDeque<Any?>()

    @JvmField
    val c = FragmentStore()
}

class Lifecycle {
    fun S(): Unit = throw UnsupportedOperationException()
}

class J_2(@JvmField val q0: Lifecycle)
