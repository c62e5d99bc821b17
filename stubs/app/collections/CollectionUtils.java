// Stand-in for Kotlin's collection helpers (renamed) that the files call.
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.contains. */
    public static boolean contains(Iterable iterable, Object element) {
        for (Object o : iterable) {
            if (java.util.Objects.equals(o, element)) return true;
        }
        return false;
    }

    /** Set.union: the set's elements, then those of other that it lacks, in order. */
    public static Set union(Set set, Iterable other) {
        Set out = new LinkedHashSet(set);
        for (Object o : other) {
            out.add(o);
        }
        return out;
    }
}
