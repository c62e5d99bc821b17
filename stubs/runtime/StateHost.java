// Stand-in for a Compose state holder of a list of items.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class StateHost {
    public boolean active;
    private final List<Object> items = new ArrayList<>();

    public List items() {
        return items;
    }
}
