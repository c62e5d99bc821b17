// Stand-in for Jetpack Compose's Composer: groups are no-ops.
package s1;

public interface l {
}
