// Stand-in for a Compose holder of one mutable state.
package app.owner;

import app.runtime.MutableState;

public final class StateOwner {
    public final MutableState state;

    public StateOwner(MutableState state) {
        this.state = state;
    }
}
