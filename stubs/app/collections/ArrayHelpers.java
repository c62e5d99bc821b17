// Stand-in for Kotlin's listOf(vararg) under the renamed class that the files use.
package app.collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List<Object> toList(Object[] items) {
        return Arrays.asList(items);
    }
}
