// Stand-in for expo-video's thumbnail generation (a suspend function extracting one frame through MediaMetadataRetriever).
package support;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import video.player.FrameExtractorContinuation;

public final class FrameExtractor {
    private FrameExtractor() {
    }

    /** The frame nearest to the time (in microseconds) as a Bitmap; a resumed continuation carries the retriever and the time. */
    public static Object extractFrame(Object source, Object time, kotlin.coroutines.Continuation<?> continuation) {
        // The frame is taken on the calling thread and returned directly, so this method never
        // suspends or returns COROUTINE_SUSPENDED.
        MediaMetadataRetriever retriever;
        long timeUs;
        if (source == null && continuation instanceof FrameExtractorContinuation) {
            FrameExtractorContinuation resumed = (FrameExtractorContinuation) continuation;
            resumed.state &= Integer.MAX_VALUE;
            retriever = resumed.retriever;
            timeUs = ((Number) resumed.input).longValue();
        } else {
            retriever = (MediaMetadataRetriever) source;
            timeUs = ((Number) time).longValue();
        }
        Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            throw new IllegalStateException("Failed to generate a thumbnail at " + timeUs + " us");
        }
        return frame;
    }
}
