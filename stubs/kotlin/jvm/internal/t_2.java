// Stand-in for Kotlin's Ref.FloatRef under the renamed name.
package kotlin.jvm.internal;

public final class t_2 {
    public float element;
}
