// Stand-in for a Material 3 semantics block that sets custom accessibility actions: it sets nothing, as nothing is drawn.
package B;

public final class C1_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final java.util.List actions;
    public final int kind;

    public C1_2(java.util.List actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return od.t_2.a;
    }
}
