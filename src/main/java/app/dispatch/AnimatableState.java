/*
 * Tracks one float animation owned by a ToggleAnimator: the start and target values, a
 * MutableState seeded with the start value that getValue reads, and a SelectionState built from
 * the transition target, the float converter and both values.
 */
package app.dispatch;

import app.runtime.MutableState;
import app.runtime.StateFactory;
import app.runtime.StateHolder;

public final class AnimatableState implements StateHolder {
    public final ToggleAnimator owner;
    public Float initialValue;
    public Float targetValue;
    public final MutableState valueState;
    public SelectionState animation;
    public long lastUpdateNanos;
    public boolean isCollecting;
    public boolean isRunning;

    public AnimatableState(ToggleAnimator toggleAnimator, Float f, Float f2, TransitionTarget transitionTarget) {
        TypeConverter typeConverter = AnimationSpecs.floatConverter;
        this.owner = toggleAnimator;
        this.initialValue = f;
        this.targetValue = f2;
        this.valueState = StateFactory.create(f);
        // The SelectionState captures initialValue and targetValue as they are at construction, so
        // later writes to those fields do not rebuild it.
        this.animation = new SelectionState(transitionTarget, typeConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
