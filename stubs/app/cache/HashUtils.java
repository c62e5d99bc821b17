// Stand-in for the hashCode step that Kotlin generates for a data class: (acc + hash(value)) * multiplier.
package app.cache;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashStep(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
