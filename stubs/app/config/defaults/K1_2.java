// Stand-in for Material 3's date range picker callback that sets the displayed month.
package app.config.defaults;

import kotlin.jvm.functions.Function1;

public final class K1_2 implements Function1<Object, Object> {
    public final S1_2 state;
    public final int kind;

    public K1_2(S1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.e.setValue(new indicator.H_2((Long) value));
        return od.t_2.a;
    }
}
