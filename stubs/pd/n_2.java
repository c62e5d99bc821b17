// Stand-in for Kotlin's Unit-returning check that a value was consumed (the renamed class the files use).
package pd;

public final class n_2 {
    private n_2() {
    }

    public static void p0(Object value) {
    }

    /** toList of a collection. */
    public static java.util.List<Object> S0(Iterable<?> items) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    /** compact of an array-argument list into an annotation argument value. */
    public static Object G0(Object list) {
        throw new UnsupportedOperationException();
    }
}
