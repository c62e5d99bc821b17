package image.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import closeables.CloseableAnimatedImage;
import com.facebook.animated.gif.GifImage;
import decoding.DecodeOptions;
import org.junit.Test;

public class GifImageDecoderTest {
    @Test
    public void decodeWrapsTheGifWithItsSourceInAStatefulImage() {
        GifImage gif = new GifImage();
        CloseableAnimatedImage image = GifImageDecoder.decode("file:///tiny.gif", new DecodeOptions(), gif);
        assertSame(gif, image.imageResult.image);
        assertEquals("file:///tiny.gif", image.imageResult.source);
        assertNull(image.imageResult.preview);
        assertNull(image.imageResult.frames);
        assertTrue(image.stateful);
    }

    @Test
    public void theGifDecoderIsAvailableAndWebPIsNotLinked() {
        assertNotNull(GifImageDecoder.gifImage);
        assertNull(GifImageDecoder.webPImage);
    }
}
