// Stand-in for Compose UI's prefetch request handle: its wrapped request (b) and its release (a).
package A2

class q_2(@JvmField var b: Any?) {
    fun a(wrapped: Any?) {}
}
