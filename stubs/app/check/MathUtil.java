// Stand-in for Media3's Assertions.checkState.
package app.check;

public final class MathUtil {
    private MathUtil() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
