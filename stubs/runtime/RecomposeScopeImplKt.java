// Stand-in for Jetpack Compose's updateChangedFlags: the changed flags pass through.
package runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return AlphaConfig.updateChangedFlags(flags);
    }
}
