// Stand-in for Compose UI's prefetch request handle: its wrapped request (b) and its release (a).
package A2

class q_2(@JvmField var b: Any?) {
    var released: Any? = null

    fun a(wrapped: Any?) {
        released = wrapped
    }
}
