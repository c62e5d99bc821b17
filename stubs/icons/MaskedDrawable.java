// Stand-in for AndroidX Core SplashScreen's MaskedDrawable: draws its drawable clipped to a circle of the given radius.
package icons;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public final class MaskedDrawable extends Drawable {
    public final Drawable drawable;
    public final float maskRadius;
    private final Path mask = new Path();

    public MaskedDrawable(Drawable drawable, float maskRadius) {
        this.drawable = drawable;
        this.maskRadius = maskRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        mask.reset();
        mask.addCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), maskRadius, Path.Direction.CW);
        canvas.clipPath(mask);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        drawable.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }
}
