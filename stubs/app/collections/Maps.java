// Stand-in for Kotlin's mapOf(pair): a one-entry map.
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map of(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
