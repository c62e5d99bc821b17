// Stand-in for Media3's AnalyticsCollector: the analytics listeners of a player.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Object> listeners = new ArrayList<>();
}
