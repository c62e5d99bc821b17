// Stand-in for Media3's ExoPlayerImpl: keeps its playback state, play-when-ready flag, position, volume and listeners; prepare loads the media source's duration and text track, nothing is decoded.
package app.media.codec;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerInstance implements app.dispatch3.SessionPlayer {
    public static class Analytics extends analytics.EventDispatcher {
    }

    public final Analytics analytics = new Analytics();
    public final List<Object> listeners = new ArrayList<>();
    public final Thread applicationThread = Thread.currentThread();
    /** Player.STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY (3), STATE_ENDED (4). */
    public int playbackState = 1;
    public boolean playWhenReady;
    public long positionMs;
    public long bufferedPositionMs;
    public float volume = 1f;
    public fullscreen.PlayerTracksListener playbackParameters = new fullscreen.PlayerTracksListener(1f, 1f);
    public boolean released;
    /** PlaybackInfo: the timeline, period and positions that playback-info updates replace. */
    public player.PlaybackState playbackInfo = new player.PlaybackState(new common.MediaTimeline(), new source.PeriodId(null, -1), 0L, 0L);
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List<Object> sourceSnapshots = new ArrayList<>();
    public final common.Period period = new common.Period();
    public int lastDiscontinuityWindowIndex = -1;
    public mediasource.MediaSource mediaSource;
    public final mediasource.MediaOutput media = new mediasource.MediaOutput();
    public java.io.IOException playerError;

    public int currentWindowIndexInternal() {
        return maskingWindowIndex == -1 ? 0 : maskingWindowIndex;
    }

    /** updatePlaybackInfo: takes the new info; the discontinuity's window is kept. */
    public void updatePlaybackState(player.PlaybackState info, int changeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldWindowIndex, boolean repeatCurrent) {
        // No listener hears of the change, and every argument but oldWindowIndex is ignored,
        // whereas ExoPlayer notifies its listeners.
        playbackInfo = info;
        if (positionDiscontinuity) {
            lastDiscontinuityWindowIndex = oldWindowIndex;
        }
    }

    public void checkThread() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void setMediaSource(mediasource.MediaSource mediaSource) {
        checkThread();
        this.mediaSource = mediaSource;
    }

    /** Loads the media source, if any; a failed load keeps the player idle with the error. */
    public void prepare() {
        checkThread();
        if (playbackState != 1) {
            return;
        }
        if (mediaSource != null) {
            try {
                mediaSource.prepare(media);
            } catch (java.io.IOException e) {
                // The failure is only stored here, while ExoPlayer also reports it to listeners
                // through onPlayerError.
                playerError = e;
                return;
            }
        }
        // The state goes from IDLE straight to READY within the call, whereas ExoPlayer prepares
        // asynchronously through BUFFERING (2).
        playbackState = 3;
    }

    public long getDuration() {
        return media.durationUs == mediasource.MediaOutput.TIME_UNSET ? media.durationUs : media.durationUs / 1000;
    }

    /** The text track's cues at the current position. */
    public List<Object> getCurrentCues() {
        return media.subtitle == null ? new ArrayList<>() : media.subtitle.getCues(positionMs * 1000);
    }

    public void play() {
        checkThread();
        playWhenReady = true;
    }

    public void pause() {
        checkThread();
        playWhenReady = false;
    }

    /** The seek command (5 is COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) and the position in ms. */
    public void seekTo(int command, long positionMs) {
        checkThread();
        this.positionMs = Math.max(0L, positionMs);
        if (playbackState == 4) {
            // A seek from ENDED lands in READY here, whereas ExoPlayer moves any non-idle player
            // to BUFFERING on a seek.
            playbackState = 3;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(5, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        checkThread();
        listeners.remove(listener);
    }

    public void release() {
        checkThread();
        released = true;
        playWhenReady = false;
        playbackState = 1;
        listeners.clear();
    }
}
