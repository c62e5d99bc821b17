// Stand-in for a library's source of items, active or not.
package providers;

import java.util.List;

public interface ItemSource {
    List items(Integer num);

    boolean isActive();
}
