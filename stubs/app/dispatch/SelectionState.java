// Stand-in for Compose animation's TargetBasedAnimation: a vectorized spec between two values.
package app.dispatch;

public final class SelectionState {
    public final VectorizedAnimation animation;
    public final TypeConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    private final VectorValue initialVector;
    private final VectorValue targetVector;
    private final VectorValue initialVelocity;

    public SelectionState(TransitionTarget spec, TypeConverter converter, Object initialValue, Object targetValue, VectorValue initialVelocity) {
        this.animation = spec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVector = (VectorValue) converter.toVector.invoke(initialValue);
        this.targetVector = (VectorValue) converter.toVector.invoke(targetValue);
        this.initialVelocity = initialVelocity != null ? initialVelocity : new VectorValue(new float[initialVector.values.length]);
    }

    /**
     * Always interpolates through fromVector, even past the duration, where Compose returns
     * targetValue; fromVector is null for one-function converters.
     */
    public Object getValueFromNanos(long playTimeNanos) {
        return converter.fromVector.invoke(animation.getValueAtNanos(playTimeNanos, initialVector, targetVector, initialVelocity));
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos(initialVector, targetVector, initialVelocity);
    }
}
