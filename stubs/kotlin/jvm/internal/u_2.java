// Stand-in for Kotlin's Ref.IntRef (renamed u_2, its element renamed x).
package kotlin.jvm.internal;

public final class u_2 {
    public int x;
}
