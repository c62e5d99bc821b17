// Stand-in for Kotlin's mapOf(vararg pairs) (later pairs win) under the renamed class that the files use.
package app.collections;

import java.util.Map;

import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map<Object, Object> createMap(Pair[] pairs) {
        return MapFactory.mapOf(pairs);
    }

    public static Map<Object, Object> createLookupMap(Pair[] pairs) {
        return createMap(pairs);
    }
}
