// Stand-in for Expo UI's ComposableScope: the row, column and box scopes a view's modifiers apply in.
package Fc

open class r_2(@JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null)
