// Stand-in for Compose UI's layout node handles (pointer interop lambda e_2, a node r_2 with its scope); not run here.
package K2

fun interface e_2 {
    fun invoke(event: android.view.MotionEvent): Any?
}

class r_2(@JvmField val u0: Boolean) {
    fun U0(): Xe.z_2 = throw UnsupportedOperationException()
}
