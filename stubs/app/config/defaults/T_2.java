// Stand-in for Material 3's text field container lambda (renamed): nothing is drawn.
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class T_2 implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean isError;
    public final K0.l interactionSource;
    public final t7 padding;
    public final Q1.T_2 colors;
    public final int kind;

    public T_2(boolean enabled, boolean isError, K0.l interactionSource, t7 padding, Q1.T_2 colors, int kind) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.padding = padding;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return od.t_2.a;
    }
}
