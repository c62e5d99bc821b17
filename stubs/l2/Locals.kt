// Stand-in for Compose UI's platform composition locals (graphics context, scroll capture, view configuration, cursor blink, window info), ViewConfiguration and WindowInfo.
package l2

class X0_2(@JvmField val longPressTimeoutMillis: Long = 400L, @JvmField val touchSlop: Float = 8f)

object o0_2 {
    @JvmField val g = s1.CompositionLocalRef { object : Q1.z_2 {} }
    @JvmField val x = s1.CompositionLocalRef { false }
    @JvmField val u = s1.CompositionLocalRef { X0_2() }
    @JvmField val y = s1.CompositionLocalRef { true }
    @JvmField val window = A0_2()
    @JvmField val v = s1.CompositionLocalRef { window }
}

interface a1_2

class A0_2(@JvmField var focused: Boolean = true) : a1_2 {
    fun a(): Boolean = focused
}
