// Stand-in for React Native's uimanager.events.Event: a view event that dispatches its name and payload to JS.
package app.events;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public abstract class BaseEvent {
    private final int viewTag;

    /**
     * The surfaceId is dropped here, while React Native's Event keeps it.
     */
    protected BaseEvent(int viewTag, int surfaceId) {
        this.viewTag = viewTag;
    }

    public abstract String getEventName();

    public short getCoalescingKey() {
        return 0;
    }

    public WritableMap getEventData() {
        return null;
    }

    public void dispatch(RCTEventEmitter emitter) {
        emitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
