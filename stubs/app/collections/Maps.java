// Stand-in for Kotlin's mapOf(pair): a one-entry map.
package app.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class Maps {
    private Maps() {
    }

    public static Map of(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
