// Stand-in for Compose animation's VectorizedFloatAnimationSpec: applies a FloatSpec to each dimension.
package app.dispatch;

public final class VectorizedFloatSpec implements FiniteSpec {
    public final FloatSpec spec;

    public VectorizedFloatSpec(FloatSpec spec) {
        this.spec = spec;
    }

    @Override
    public long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        long max = 0;
        for (int i = 0; i < initialValue.values.length; i++) {
            max = Math.max(max, spec.getIt(initialValue.values[i], targetValue.values[i], initialVelocity.values[i]));
        }
        return max;
    }

    @Override
    public VectorValue getValueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        float[] out = new float[initialValue.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = spec.valueAtTime(playTimeNanos, initialValue.values[i], targetValue.values[i], initialVelocity.values[i]);
        }
        return new VectorValue(out);
    }

    @Override
    public VectorValue getVectorValue(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        float[] out = new float[initialValue.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = spec.value(playTimeNanos, initialValue.values[i], targetValue.values[i], initialVelocity.values[i]);
        }
        return new VectorValue(out);
    }
}
