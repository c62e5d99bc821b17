// Stand-in for Fresco's AnimatedImageResult and its builder: the image, preview, frames and source.
package animated;

import com.facebook.animated.gif.GifImage;
import java.io.Closeable;
import java.util.List;

public class AnimatedImageResult {
    public final GifImage image;
    public Closeable preview;
    public List<? extends Closeable> frames;
    public String source;

    public AnimatedImageResult(GifImage image) {
        this.image = image;
    }

    /**
     * Shares the preview and frames as given, whereas Fresco clones each reference.
     */
    public AnimatedImageResult(AnimatedImageResult builder) {
        this.image = builder.image;
        this.preview = builder.preview;
        this.frames = builder.frames;
        this.source = builder.source;
    }
}
