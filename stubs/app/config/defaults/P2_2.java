// Stand-in for a Material 3 semantics block (label, description, state, callback): it sets nothing, as nothing is drawn.
package app.config.defaults;

import kotlin.jvm.functions.Function1;

public final class P2_2 implements Function1<Object, Object> {
    public final String label;
    public final String description;
    public final s1.Z state;
    public final Function1 callback;
    public final int kind;

    public P2_2(String label, String description, s1.Z state, Function1 callback, int kind) {
        this.label = label;
        this.description = description;
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return od.t_2.a;
    }
}
