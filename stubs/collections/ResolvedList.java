// Stand-in for Kotlin's lazy value (renamed) that holds an already computed list.
package collections;

import java.util.List;

public final class ResolvedList {
    public final List value;

    public ResolvedList(List value) {
        this.value = value;
    }
}
