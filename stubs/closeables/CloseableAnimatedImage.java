// Stand-in for Fresco's CloseableAnimatedImage: a decoded image that holds the animated image result.
package closeables;

import animated.AnimatedImageResult;

public class CloseableAnimatedImage extends images.DecodedImage {
    public AnimatedImageResult imageResult;
    public boolean stateful;
}
