// Stand-in for a Kotlin stdlib internal class (renamed s_2): no members are used here yet.
package kotlin.jvm.internal;

public final class s_2 {
}
