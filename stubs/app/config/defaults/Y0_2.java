// Stand-in for Material 3's date picker callbacks: kind 1 sets the selected date, kind 2 the displayed month.
package app.config.defaults;

import kotlin.jvm.functions.Function1;

public final class Y0_2 implements Function1<Object, Object> {
    public final B1_2 state;
    public final int kind;

    public Y0_2(B1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            state.f.setValue(value);
        } else {
            state.e.setValue(new indicator.H_2((Long) value));
        }
        return od.t_2.a;
    }
}
