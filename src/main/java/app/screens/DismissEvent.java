/*
 * A screen event named topDismiss with the handler onDismiss, whose payload reports whether the
 * dismissal was native.
 */
package app.screens;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.factories.Factory;

public final class DismissEvent extends ScreenEvent {

    public static final Factory DISMISS_HANDLER;
    public final boolean nativeDismiss;

    static {
        DISMISS_HANDLER = new Factory(2);
    }

    public DismissEvent(int viewId, int surfaceId, boolean nativeDismiss) {
        super(viewId, surfaceId, "topDismiss", "onDismiss");
        this.nativeDismiss = nativeDismiss;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        // Builds a new map on each call holding only isNativeDismiss, instead of the base class's
        // empty map.
        event.putBoolean("isNativeDismiss", nativeDismiss);
        return event;
    }
}
