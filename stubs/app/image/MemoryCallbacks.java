// Stand-in for expo-image's ExpoImageComponentCallbacks: memory callbacks that hand a trim or low memory on to Glide's memory cache (the Glide stand-in's ImageLoadTask).
package app.image;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryCallbacks implements ComponentCallbacks2 {
    public static final MemoryCallbacks INSTANCE = new MemoryCallbacks();

    private MemoryCallbacks() {
    }

    @Override
    public void onTrimMemory(int level) {
        // The level is ignored and every cache is cleared, whereas Glide's trimMemory(level)
        // clears fully only at background levels or above.
        app.imageload.ImageLoadTask.trimMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        app.imageload.ImageLoadTask.trimMemory();
    }
}
