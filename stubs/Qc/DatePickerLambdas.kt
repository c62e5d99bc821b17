// Stand-in for Expo UI's modifier application and the date range picker's content lambdas (they draw nothing; kind 2 is Material 3's DateRangePicker composing its content).
package Qc

object q2_2 {
    @JvmStatic
    fun b(modifiers: List<*>?, row: Any?, column: Any?, box: Any?, composer: s1.l, changed: Int): J1.r_2 = J1.o_2.x
}

class i0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 2) {
            val state = b as app.config.defaults.S1_2
            app.config.defaults.ScreenContentLambda(
                state, indicator.D_2(state.locale ?: java.util.Locale.getDefault()), app.config.defaults.T0_2(), d, O1.z_2(), 5
            ).invoke(p1, 0)
        }
        return Unit
    }
}

class k0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

class m0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
