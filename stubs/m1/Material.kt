// Stand-in for Material 3's DisplayMode (boxed) and ButtonColors.
package m1

class a2_2(@JvmField val value: Int)

class z_2(@JvmField val containerColor: Long, @JvmField val contentColor: Long, @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long)
