/*
 * Base for screen events that store an event name and a handler name at construction and return
 * them unchanged.
 */
package app.screens;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.eventing.EventContract;

import app.events.BaseEvent;

public abstract class ScreenEvent extends BaseEvent implements EventContract {

    public final String eventName;
    public final String handlerName;

    public ScreenEvent(int viewId, int surfaceId, String eventName, String handlerName) {
        super(viewId, surfaceId);
        this.eventName = eventName;
        this.handlerName = handlerName;
    }

    @Override
    public final short getCoalescingKey() {
        // Final and constant, so every ScreenEvent instance of any subclass reports coalescing key
        // 0.
        return 0;
    }

    @Override
    public WritableMap getEventData() {
        // DismissEvent overrides this; by default each call returns a new empty map.
        return Arguments.createMap();
    }

    @Override
    public final String getHandlerName() {
        return handlerName;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }
}
