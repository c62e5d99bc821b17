// Stand-in for Compose UI's platform composition locals (graphics context, scroll capture, view configuration) and ViewConfiguration.
package l2

class X0_2(@JvmField val longPressTimeoutMillis: Long = 400L, @JvmField val touchSlop: Float = 8f)

object o0_2 {
    @JvmField val g = s1.CompositionLocalRef { object : Q1.z_2 {} }
    @JvmField val x = s1.CompositionLocalRef { false }
    @JvmField val u = s1.CompositionLocalRef { X0_2() }
}
