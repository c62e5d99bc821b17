// Stand-in for Kotlin's mapOf(vararg pairs): an insertion-ordered map, later pairs winning.
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(Pair[] pairs) {
        // Empty input gives a new LinkedHashMap, whereas Kotlin's mapOf gives the shared
        // emptyMap().
        return MapsKt.mutableMapOf(pairs);
    }
}
