// Stand-in for Jetpack Compose's Composer: groups are no-ops.
package runtime;

public interface Composer extends s1.l {
}
