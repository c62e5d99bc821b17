// Stand-in for React Native's ReactMarker: performance markers, kept in order.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new ArrayList<>();

    private ReactMarker() {
    }

    public static void logMarker(ReactMarkerConstants name) {
        logMarker(name, 0);
    }

    public static synchronized void logMarker(ReactMarkerConstants name, int instanceKey) {
        // Only appends the name and ignores instanceKey, whereas React Native passes markers on to
        // its listeners.
        logged.add(name);
    }
}
