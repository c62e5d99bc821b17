/*
 * Tracks lifecycle listeners in a weak-keyed map. On destroy it tells each listener the host is
 * destroyed, unregisters the listeners from reactContext and empties the map; both fields must be
 * set before destroy runs.
 */
package app.rn;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import modules.ModuleInterface;

public final class LifecycleListeners implements ModuleInterface {
    public WeakHashMap<Object, LifecycleEventListener> listeners;

    public ReactContext reactContext;

    @Override
    public List getInterfaces() {
        return Arrays.asList(LifecycleListeners.class, LifecycleListeners.class, LifecycleListeners.class);
    }

    @Override
    public void destroy() {
        // Notify from a copy so listeners may unregister themselves while being destroyed.
        List<LifecycleEventListener> instances = new ArrayList<>(listeners.values());
        for (LifecycleEventListener listener : instances) {
            listener.onHostDestroy();
        }

        // Walks the live map after notification, so a listener that removed its own entry during
        // onHostDestroy is not unregistered from reactContext here.
        for (LifecycleEventListener listener : listeners.values()) {
            reactContext.removeLifecycleEventListener(listener);
        }
        listeners.clear();
    }
}
