// Stand-in for React Native's FrameTimingSequence: a run of frames with its time span and screenshot bytes.
package com.facebook.react.devsupport.inspector;

public final class FrameTimingSequence {
    public final int firstIndex;
    public final int lastIndex;
    public final long startNanos;
    public final long endNanos;
    public final byte[] screenshot;

    public FrameTimingSequence(int firstIndex, int lastIndex, long startNanos, long endNanos, byte[] screenshot) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.screenshot = screenshot;
    }
}
