/*
 * Defines how far content must shift to bring a child of a given size and offset inside a
 * container; the default keeps it still when the child already fits or overflows both edges, and
 * otherwise picks the nearer edge. Every other member throws UnsupportedOperationException, so an
 * implementation must override any of them it relies on.
 */
package engine.motion;

public interface OffsetDecay {

    public static final MotionDefaults DEFAULTS = MotionDefaults.INSTANCE;

    /**
     * Returns 0 when no shift helps, otherwise the smaller shift that aligns the child's start or
     * end with the container. Example: offset -20, size 50, container 100 gives end 30; |-20| <
     * |30 - 100|, so the result is -20.
     */
    default float calculateDistance(float offset, float size, float containerSize) {
        DEFAULTS.getClass();
        float end = size + offset;
        // already fully visible, or larger than the container on both sides
        if (offset >= 0.0f && end <= containerSize || offset < 0.0f && end > containerSize) {
            return 0.0f;
        }
        if (Math.abs(offset) < Math.abs(end - containerSize)) {
            return offset;
        }
        // Example: offset 80, size 50, container 100 gives end 130; |80| is not below 30, so the
        // result is 30.
        return end - containerSize;
    }

    default RequestQueue getRequestQueue() {
        throw new UnsupportedOperationException();
    }

    default boolean getTrackingFocus() {
        throw new UnsupportedOperationException();
    }

    default void setTrackingFocus(boolean trackingFocus) {
        throw new UnsupportedOperationException();
    }

    default kotlin.jvm.functions.Function0<Object> getFocusedBounds() {
        throw new UnsupportedOperationException();
    }

    static boolean isVisible(OffsetDecay decay, engine.geometry.Bounds bounds, long offset, long size, int mask) {
        throw new UnsupportedOperationException();
    }

    static float computeDelta(OffsetDecay decay, engine.layout.OwnerWrapper owner, long size) {
        throw new UnsupportedOperationException();
    }
}
