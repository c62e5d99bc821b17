/*
 * Three observable states: isRunning starts false, and the current and target values both start at
 * the given object.
 */
package app.dispatch;

import app.runtime.MutableState;
import app.runtime.StateFactory;

public final class TargetStateHolder {
    public final MutableState isRunning = StateFactory.create(Boolean.FALSE);
    public final MutableState valueState;
    public final MutableState targetState;

    public TargetStateHolder(Object obj) {
        this.valueState = StateFactory.create(obj);
        this.targetState = StateFactory.create(obj);
    }
}
