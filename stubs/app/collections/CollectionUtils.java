// Stand-in for Kotlin's collection helpers (renamed) that the files call.
package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.contains. */
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** Set.union: the set's elements, then those of other that it lacks, in order. */
    public static Set union(Set set, Iterable other) {
        return CollectionsKt.union(set, other);
    }
}
