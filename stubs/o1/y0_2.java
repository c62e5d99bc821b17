// Stand-in for a Material 3 modifier element that carries a semantics block.
package o1;

public final class y0_2 implements J1.r_2 {
    public final kotlin.jvm.functions.Function1 block;

    public y0_2(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }
}
