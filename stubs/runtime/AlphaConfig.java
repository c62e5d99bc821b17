// Stand-in for Jetpack Compose's updateChangedFlags: the changed flags pass through.
package runtime;

public final class AlphaConfig {
    private AlphaConfig() {
    }

    public static int updateChangedFlags(int flags) {
        // Returns flags unchanged, while Compose's updateChangedFlags remaps their bits.
        return flags;
    }
}
