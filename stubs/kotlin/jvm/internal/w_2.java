// Stand-in for Kotlin's Ref.ObjectRef (renamed w_2): a mutable reference captured by a lambda.
package kotlin.jvm.internal;

public final class w_2 {
    public Object x;

    public w_2() {
    }

    public w_2(int ignored) {
    }
}
