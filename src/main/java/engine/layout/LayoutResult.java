/*
 * Immutable pair of an enabled flag and a raw item list; the constructor takes the flag first and
 * stores the list as given.
 */
package engine.layout;

import java.util.List;

public final class LayoutResult {

    public final List items;

    public final boolean enabled;

    public LayoutResult(boolean z, List list) {
        this.items = list;
        this.enabled = z;
    }
}
