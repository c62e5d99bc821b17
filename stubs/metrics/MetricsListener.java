// Stand-in for Media3's MediaMetricsListener: the platform playback session it reports to.
package metrics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public class MetricsListener {
    public final Context context;
    public final PlaybackSession session;

    public MetricsListener(Context context, PlaybackSession session) {
        this.context = context;
        this.session = session;
    }
}
