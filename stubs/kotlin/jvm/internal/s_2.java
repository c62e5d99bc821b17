// Stand-in for Kotlin's Ref.BooleanRef (renamed s_2).
package kotlin.jvm.internal;

public final class s_2 {
    public boolean x;
}
