// Stand-in for Jetpack Compose's updateChangedFlags: the changed flags pass through.
package app.runtime;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return runtime.AlphaConfig.updateChangedFlags(flags);
    }
}
