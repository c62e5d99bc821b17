// Stand-in for Fresco's CloseableAnimatedImage: holds the animated image result.
package closeables;

import animated.AnimatedImageResult;

public class CloseableAnimatedImage {
    public AnimatedImageResult imageResult;
    public boolean stateful;
}
