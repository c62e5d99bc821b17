/*
 * A StateSource that owns one StateDelegate, created with the instance.
 */
package app.state;

import app.source.StateSource;

public final class ComposeStateProvider implements StateSource {
    public final StateDelegate delegate = new StateDelegate();
}
