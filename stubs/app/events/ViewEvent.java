// Stand-in for React Native's uimanager.events.Event under the (surfaceId, viewTag) constructor: the same event as BaseEvent.
package app.events;

public abstract class ViewEvent extends BaseEvent {
    protected ViewEvent(int surfaceId, int viewTag) {
        super(viewTag, surfaceId);
    }
}
