// Stand-in for Guava's DoubleUtils: finiteness and the significand of a double.
package numeric;

public final class DoubleUtils {
    private DoubleUtils() {}

    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    public static long getSignificand(double d) {
        if (!isFinite(d)) {
            throw new IllegalArgumentException("not a normal value");
        }
        long bits = Double.doubleToRawLongBits(d) & 0x000fffffffffffffL;
        return Math.getExponent(d) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x0010000000000000L;
    }
}
