/*
 * JUnit tests that GifImageDecoder exposes a GIF decoder while its WebP one is null, and that an
 * in-memory GIF still decodes through DispatchAdapter and AnimatedFactoryV2Impl into a
 * CloseableAnimatedImage that keeps the source name given to EncodedImage.
 */
package image.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.media.callbacks.DispatchAdapter;
import closeables.CloseableAnimatedImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import decoding.DecodeOptions;
import images.EncodedImage;
import images.ImageQuality;
import java.nio.ByteBuffer;
import memory.PooledBuffer;
import org.junit.Test;
import references.BufferRef;

public class GifImageDecoderTest {
    @Test
    public void theGifDecoderIsAvailableAndWebPIsNotLinked() {
        assertNotNull(GifImageDecoder.gifImage);
        assertNull(GifImageDecoder.webPImage);
    }

    @Test
    public void anAnimatedGifDecodesWithoutTheWebPModule() {
        // 1x1, a two-colour table, then one frame.
        final byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, -1, -1, -1,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
        // The pooled buffer is backed by the Java array alone: byteBuffer wraps it, size is its
        // length and nativePtr is 0.
        PooledBuffer buffer = new PooledBuffer() {
            public ByteBuffer byteBuffer() { return ByteBuffer.wrap(gif); }
            public long nativePtr() { return 0; }
            public int size() { return gif.length; }
        };
        EncodedImage encoded = new EncodedImage(new BufferRef(buffer), "a.gif");
        CloseableAnimatedImage image = (CloseableAnimatedImage) new DispatchAdapter(0, new AnimatedFactoryV2Impl(false))
            .decodeAnimated(encoded, gif.length, new ImageQuality(), new DecodeOptions());
        // The name passed to EncodedImage comes back on the decoded result, showing that the whole
        // decode path ran.
        assertEquals("a.gif", image.imageResult.source);
    }
}
