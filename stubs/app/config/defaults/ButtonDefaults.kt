// Stand-in for Material 3's shared defaults (z0_2: motion scheme springs, path sizing, a content singleton, Card and HorizontalDivider recorded in Composed) and two list-entry types (W6_2, t2_2).
package app.config.defaults

object z0_2 {
    @JvmField val g: Function2<s1.l, Int, Any?> = { _, _ -> Unit }

    /**
     * Fixed spring values, where Material reads these from the theme's motion scheme.
     */
    @JvmStatic
    fun g0(token: r1.Q_2, composer: s1.l): Any? = when (token) {
        r1.Q_2.DefaultSpatial -> B0.D_2(0.9f, 700f, 0.01f)
        r1.Q_2.FastSpatial -> B0.D_2(0.9f, 1400f, 0.01f)
        r1.Q_2.SlowSpatial -> B0.D_2(0.9f, 300f, 0.01f)
        r1.Q_2.DefaultEffects -> B0.D_2(1f, 1600f, 0.01f)
        r1.Q_2.FastEffects -> B0.D_2(1f, 3800f, 0.01f)
        r1.Q_2.SlowEffects -> B0.D_2(1f, 800f, 0.01f)
    }

    @JvmStatic
    fun d0(path: Q1.i_2, size: Long, strokeWidth: Float, matrix: FloatArray): Q1.i_2 = path

    /**
     * Unlike Material's Card, the content is only recorded and never composed.
     */
    @JvmStatic
    fun g(modifier: J1.r_2, shape: Q1.T_2, colors: L_2, elevation: M_2, content: D1.g_2, composer: s1.l, changed: Int) {
        androidx.compose.runtime.Composed.record("Card", content)
    }

    @JvmStatic
    fun n(modifier: J1.r_2?, thickness: Float, color: Long, composer: s1.l, changed: Int, defaults: Int) {
        androidx.compose.runtime.Composed.record("HorizontalDivider", color)
    }
}

open class W6_2

open class t2_2
