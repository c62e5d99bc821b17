// Stand-in for Jetpack Compose runtime's composer helpers: changed flags pass through.
package s1;

public final class f_2 {
    private f_2() {
    }

    public static int D(int flags) {
        return runtime.ChangedFlags.update(flags);
    }
}
