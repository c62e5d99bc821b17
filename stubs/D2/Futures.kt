// Stand-in for a renamed completed-state helper (l) and the init callback that completes a state (h_2).
package D2

fun l(value: Boolean): s1.N0_2 = s1.StateValue(value)

class h_2(@JvmField val state: s1.N0_2, @JvmField val owner: Any?)
