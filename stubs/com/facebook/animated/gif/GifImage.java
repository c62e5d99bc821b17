// Stand-in for Fresco's GifImage (native GIF decoder): an animated image with no native handle.
package com.facebook.animated.gif;

public class GifImage {
    public static GifImage a(java.nio.ByteBuffer buffer, decoding.DecodeOptions options) {
        throw new UnsupportedOperationException();
    }

    public static GifImage b(long nativePtr, int size, decoding.DecodeOptions options) {
        throw new UnsupportedOperationException();
    }
}
