// Stand-in for expo-image's ExpoImageComponentCallbacks: memory callbacks; the Glide stand-in keeps no memory cache to trim.
package app.image;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryCallbacks implements ComponentCallbacks2 {
    public static final MemoryCallbacks INSTANCE = new MemoryCallbacks();

    private MemoryCallbacks() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
