// Stand-in for a renamed boolean callback.
package W

interface a_2 {
    fun a(flag: Boolean)
}
