/*
 * Checks which image decoders are linked: the GIF one is present, and the WebP one is null.
 */
package image.gif;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GifImageDecoderTest {
    @Test
    public void theGifDecoderIsAvailableAndWebPIsNotLinked() {
        assertNotNull(GifImageDecoder.gifImage);
        assertNull(GifImageDecoder.webPImage);
    }
}
