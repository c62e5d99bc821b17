// Stand-in for expo-video's VideoPlayer (fields and methods under their shrunk names): a shared object that wraps the ExoPlayer stand-in and sends its events to JS through the app's event emitter.
package expo.modules.video.player;

import app.media.codec.ExoPlayerInstance;
import fullscreen.PlayerTracksListener;

public class VideoPlayer extends expo.modules.kotlin.sharedobjects.SharedObject implements player.Player {
    /** The delegated properties; index 5 is playbackParameters. */
    public static final support.KProperty[] S0 = {
        new support.KProperty("playing"), new support.KProperty("muted"), new support.KProperty("volume"),
        new support.KProperty("status"), new support.KProperty("loop"), new support.KProperty("playbackParameters")
    };

    /** The tracks of one kind (subtitles, audio) that are applied to the player. */
    public static class TrackManager {
        public VideoPlayer appliedTo;

        public void applyToPlayer(VideoPlayer player) {
            appliedTo = player;
        }
    }

    /** The surface state that keepScreenOn and the view read. */
    public static class ScreenState {
        public boolean keepScreenOn = true;

        public void v(boolean keepScreenOn) {
            this.keepScreenOn = keepScreenOn;
        }
    }

    public final ExoPlayerInstance p0 = new ExoPlayerInstance();
    public final playback.VideoPlayerListener q0;
    public final Object Q0 = new Object();
    public final playback.PlayerObserver R0 = new playback.PlayerObserver();
    public final ScreenState n0 = new ScreenState();
    public final TrackManager N0 = new TrackManager();
    public final TrackManager M0 = new TrackManager();
    /** userVolume: the volume that JS set, restored when audio focus comes back. */
    public float x0 = 1f;
    /** preservesPitch. */
    public boolean B0 = true;
    public final delegates.PropertyDelegate H0;
    /** The app context that the player runs its coroutines in. */
    public static class AppContext {
        public kotlinx.coroutines.CoroutineScope scope;
    }

    public AppContext appContext;
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    /** The source JS created the player with, or null. */
    public final expo.modules.video.records.VideoSource source;

    public VideoPlayer(expo.modules.video.records.VideoSource source) {
        this.source = source;
        q0 = new playback.VideoPlayerListener(this, null);
        listeners.add(q0);
        p0.addListener(q0);
        p0.addListener(Q0);
        p0.analytics.listeners.add(R0);
        H0 = new delegates.PropertyDelegate(new PlayerTracksListener(1f, 1f), (now, old) -> {
            p0.playbackParameters = (PlayerTracksListener) now;
            android.os.Bundle body = new android.os.Bundle();
            body.putFloat("playbackRate", ((PlayerTracksListener) now).speed);
            emit("playbackRateChange", body);
        });
    }

    /** appContext (held weakly by expo-video). */
    public AppContext m() {
        return appContext;
    }

    /** prepare: the source's media source first. */
    public void b0() {
        if (source != null && p0.mediaSource == null) {
            p0.setMediaSource(source.toMediaSource());
        }
        p0.prepare();
    }

    /** currentLiveTimestamp: null when the source's window has no start time. */
    public Long C() {
        long start = p0.media.windowStartTimeMs;
        return start == mediasource.MediaOutput.TIME_UNSET ? null : start + p0.getCurrentPosition();
    }

    /** currentOffsetFromLive: null when the source's window has no start time. */
    public Float B() {
        Long timestamp = C();
        return timestamp == null ? null : (System.currentTimeMillis() - timestamp) / 1000f;
    }

    /** bufferedPosition in seconds. */
    public double A() {
        return p0.bufferedPositionMs / 1000.0;
    }

    /** volume. */
    public float N() {
        return p0.volume;
    }

    /** setVolume. */
    public void m0(float volume) {
        p0.volume = volume;
        android.os.Bundle body = new android.os.Bundle();
        body.putFloat("volume", volume);
        emit("volumeChange", body);
    }

    /** removeListener. */
    public void c0(playback.VideoPlayerListener listener) {
        listeners.remove(listener);
    }

    /** sendEvent. */
    public void f0(Object event) {
        android.os.Bundle body = new android.os.Bundle();
        if (event instanceof playback.TimeUpdateEvent) {
            expo.modules.video.records.TimeUpdate update = ((playback.TimeUpdateEvent) event).update;
            body.putDouble("currentTime", update.currentTime);
            if (update.currentLiveTimestamp != null) {
                body.putLong("currentLiveTimestamp", update.currentLiveTimestamp);
            }
            if (update.currentOffsetFromLive != null) {
                body.putFloat("currentOffsetFromLive", update.currentOffsetFromLive);
            }
            body.putDouble("bufferedPosition", update.bufferedPosition);
            emit(((playback.TimeUpdateEvent) event).name, body);
        } else {
            body.putInt("status", p0.playbackState);
            emit(((events.PlayerStateEvent) event).name, body);
        }
    }

    private static void emit(String name, android.os.Bundle body) {
        js.JsHost.current.service(events.InterfaceProvider.class).emitEvent(name, body);
    }
}
