// Stand-in for Expo UI's modifier application and the date range picker's content lambdas: i0_2 2 and m0_2 1 are Material 3's DateRangePicker composing its content, i0_2 3 and k0_2 2 the dialog's confirm and dismiss buttons (labelled by the app's DialogButtons; confirming reports the range through DispatchingCallable 13).
package Qc

object q2_2 {
    /**
     * Ignores the list and the scopes and always gives the empty modifier, so no listed modifier
     * reaches the layout.
     */
    @JvmStatic
    fun b(modifiers: List<*>?, row: Any?, column: Any?, box: Any?, composer: s1.l, changed: Int): J1.r_2 = J1.o_2.x
}

private fun rangePicker(state: Any?, colors: Any?, composer: Any?) {
    val range = state as app.config.defaults.S1_2
    app.config.defaults.ScreenContentLambda(range, indicator.D_2(range.locale ?: java.util.Locale.getDefault()), app.config.defaults.T0_2(), colors, O1.z_2(), 5)
        .invoke(composer, 0)
}

private fun dialogButton(onClick: () -> Unit, props: Any?, kind: Int) =
    androidx.compose.material3.TextButton(onClick) { with(app.ui.descriptors.DialogButtons(props as expo.modules.ui.DateRangePickerDialogProps, kind)) { renderButton() } }

class i0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> rangePicker(b, d, p1)
            3 -> dialogButton({ app.dispatch.DispatchingCallable(13, a, b).invoke() }, d, 0)
        }
        return Unit
    }
}

class k0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = dialogButton({ (a as Cd.a_2).invoke() }, c, 1)
}

class m0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = rangePicker(a, b, p1)
}
