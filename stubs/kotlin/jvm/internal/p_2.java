// Stand-in for Kotlin's FunctionReferenceImpl (renamed p_2): owner, name and signature of a function reference.
package kotlin.jvm.internal;

public class p_2 implements reflection.FunctionRef {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int arity;

    public p_2(Class<?> owner, String name, String signature, int arity) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.arity = arity;
    }

    @Override
    public String getName() {
        return name;
    }
}
