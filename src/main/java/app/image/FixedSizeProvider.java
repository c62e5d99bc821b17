/*
 * Stateless scaling strategy used through a single shared instance. For any sizes it returns
 * rounding mode 2 and a scale factor of 1.0, ignoring all four arguments.
 */
package app.image;

import downsample.ScalingStrategy;

public final class FixedSizeProvider extends ScalingStrategy {

    public static final FixedSizeProvider INSTANCE = new FixedSizeProvider();

    @Override
    public final int getRounding(final int scaledWidth,
                 final int scaledHeight,
                 final int frameWidth,
                 final int frameHeight) {
        return 2;
    }

    @Override
    public final float getScaleFactor(final int scaledWidth,
                   final int scaledHeight,
                   final int frameWidth,
                   final int frameHeight) {
        return 1.0f;
    }
}
