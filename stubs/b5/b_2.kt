// Stand-in for Media3's CommandButton (b_2) and its session command, renamed.
package b5

class SessionCommandRef(@JvmField val a: Int, @JvmField val b: Any?)

class b_2(@JvmField val a: SessionCommandRef?)
