/*
 * Scaling strategy that never rescales (factor 1.0, rounding 2). On the first getScaleFactor call
 * it copies the scaled width and height into the target, and later calls leave them unchanged.
 * Through TypeMarker, any two instances compare equal.
 */
package app.image;

public final class OnceSizeCallback extends TypeMarker {
    public boolean sized;
    public final ImageTarget callback;

    public OnceSizeCallback(ImageTarget callback) {
        this.callback = callback;
    }

    @Override
    public final int getRounding(int scaledWidth, int scaledHeight, int frameWidth, int frameHeight) {
        return 2;
    }

    @Override
    public final float getScaleFactor(int scaledWidth, int scaledHeight, int frameWidth, int frameHeight) {
        if (!this.sized) {
            this.callback.scaledWidth = scaledWidth;
            this.callback.scaledHeight = scaledHeight;
            this.sized = true;
        }

        return 1.0f;
    }
}
