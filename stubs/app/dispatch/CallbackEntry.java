// Stand-in for a registered callback entry: its key.
package app.dispatch;

public final class CallbackEntry {
    public final CallbackKey key;

    public CallbackEntry(CallbackKey key) {
        this.key = key;
    }
}
