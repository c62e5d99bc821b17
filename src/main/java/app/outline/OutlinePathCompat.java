/*
 * Static helper that sets any Path as an Outline's shape.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathCompat {
    public static void applyPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
