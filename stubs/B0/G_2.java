// Stand-in for merged two-argument lambdas; kind 26 is the date range picker's onDatesSelectionChange (sets the state's selection; an invalid range is ignored).
package B0;

import kotlin.jvm.functions.Function2;

public final class G_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public G_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind != 26) {
            throw new UnsupportedOperationException();
        }
        try {
            ((app.config.defaults.S1_2) target).e((Long) first, (Long) second);
        } catch (IllegalArgumentException ignored) {
        }
        return od.t_2.a;
    }
}
