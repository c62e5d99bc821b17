// Stand-in for Glide's DownsampleStrategy: the scale factor and sample-size rounding for a decode.
package downsample;

public abstract class ScalingStrategy {
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract int getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
