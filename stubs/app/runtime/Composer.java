// Stand-in for Jetpack Compose's Composer: groups are no-ops.
package app.runtime;

public interface Composer {
}
