// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package app.util;

public final class MathUtil {
    private MathUtil() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Expo's conversion of a record-layer type into the descriptor a LazyKType carries (kept as is). */
    public static descriptors.TypeArgument toDescriptor(descriptors.TypeArgument type) {
        return type;
    }

    public static java.util.List<app.elements.ResolvedElement> normalize(java.util.List<?> resolvers) {
        throw new UnsupportedOperationException();
    }
}
