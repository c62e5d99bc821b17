// Stand-in for Compose's packed-long value classes (e.g. Color's ULong): equality of two packed values.
package app.values;

public final class PackedLong {
    private PackedLong() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
