// Stand-in for the Compose compiler's recompose lambda of ToggleAnimator.Content (kind 0).
package app.dispatch;

import app.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final Object owner;
    public final int changed;
    public final int kind;

    public DispatchFunction(Object owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Ignores kind and force, always recomposing Content with changed | 1.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        ((ToggleAnimator) owner).Content((Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
