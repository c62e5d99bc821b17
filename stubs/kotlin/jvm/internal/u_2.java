// Stand-in for a Kotlin stdlib internal class (renamed u_2): no members are used here yet.
package kotlin.jvm.internal;

public final class u_2 {
}
