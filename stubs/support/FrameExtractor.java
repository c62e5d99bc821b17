// Stand-in for expo-video's thumbnail generation (a suspend function extracting one frame); not joined yet.
package support;

public final class FrameExtractor {
    private FrameExtractor() {
    }

    public static Object extractFrame(Object source, Object time, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }
}
