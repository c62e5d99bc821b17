// Stand-in for a Compose holder whose state holds the current CallbackEntry, or null.
package app.dispatch;

import app.runtime.StateHolder;

public final class EntryHolder {
    public final StateHolder state;

    public EntryHolder(StateHolder state) {
        this.state = state;
    }
}
