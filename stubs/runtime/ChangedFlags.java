// Stand-in for Jetpack Compose runtime's changed-flags update: flags pass through, as groups are no-ops.
package runtime;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        // Flags come back unchanged, while Compose's version remaps their bits.
        return flags;
    }
}
