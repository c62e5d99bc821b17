// Stand-in for Kotlin's mapOf(pair) under the renamed class that the files use.
package app.collections;

import java.util.Map;

import kotlin.Pair;

public final class SingletonMaps {
    private SingletonMaps() {
    }

    public static Map<Object, Object> of(Pair pair) {
        return Maps.of(pair);
    }
}
