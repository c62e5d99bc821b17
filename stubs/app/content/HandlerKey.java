// Stand-in for Expo UI's view-function key: the name a handler is registered under.
package app.content;

public final class HandlerKey {
    public final String key;

    public HandlerKey(String key) {
        this.key = key;
    }
}
