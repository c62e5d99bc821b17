package engine.motion;

/**
 * Sentinel for a packed pair of ints. The value equals -1L.
 */
public abstract class PackedUnspecified {

    // both 32-bit halves hold -1
    public static final long UNSPECIFIED = -1L & 0xffffffffL | -1L << 32;
}
