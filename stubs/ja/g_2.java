// Stand-in for Material 3's merged semantics blocks: they set nothing, as nothing is drawn.
package ja;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return od.t_2.a;
    }
}
