/*
 * Static helper that sets a convex path as an Outline's shape.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
