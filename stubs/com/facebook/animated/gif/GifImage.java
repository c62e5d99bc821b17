// Stand-in for Fresco's GifImage (native GIF decoder): reads a GIF's size and its frames' delays from its blocks; no pixels are decoded, and native memory is not read.
package com.facebook.animated.gif;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GifImage {
    private int width;
    private int height;
    private final List<Integer> frameDurations = new ArrayList<>();

    public static GifImage a(ByteBuffer buffer, decoding.DecodeOptions options) {
        ByteBuffer data = buffer.duplicate().order(java.nio.ByteOrder.LITTLE_ENDIAN);
        data.position(0);
        byte[] signature = new byte[6];
        data.get(signature);
        if (!new String(signature, java.nio.charset.StandardCharsets.US_ASCII).startsWith("GIF8")) {
            throw new IllegalArgumentException("Not a GIF");
        }
        GifImage image = new GifImage();
        image.width = data.getShort() & 0xFFFF;
        image.height = data.getShort() & 0xFFFF;
        byte flags = data.get();
        data.position(data.position() + 2);
        skipColorTable(data, flags);
        int delay = 0;
        while (data.hasRemaining()) {
            int block = data.get() & 0xFF;
            if (block == 0x21) {
                int label = data.get() & 0xFF;
                if (label == 0xF9) {
                    delay = (data.getShort(data.position() + 2) & 0xFFFF) * 10;
                }
                skipSubBlocks(data);
            } else if (block == 0x2C) {
                data.position(data.position() + 8);
                skipColorTable(data, data.get());
                data.get();
                skipSubBlocks(data);
                image.frameDurations.add(delay);
                delay = 0;
            } else {
                break;
            }
        }
        return image;
    }

    public static GifImage b(long nativePtr, int size, decoding.DecodeOptions options) {
        // Always throws here, unlike Fresco, which decodes the GIF held in native memory at that
        // address.
        throw new UnsupportedOperationException();
    }

    private static void skipColorTable(ByteBuffer data, byte flags) {
        if ((flags & 0x80) != 0) {
            data.position(data.position() + 3 * (1 << ((flags & 0x07) + 1)));
        }
    }

    private static void skipSubBlocks(ByteBuffer data) {
        int size;
        while ((size = data.get() & 0xFF) != 0) {
            data.position(data.position() + size);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frameDurations.size();
    }

    public int[] getFrameDurations() {
        return frameDurations.stream().mapToInt(Integer::intValue).toArray();
    }
}
