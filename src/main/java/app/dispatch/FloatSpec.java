/*
 * Float animation spec that vectorizes into a VectorizedFloatSpec wrapping itself, whatever
 * converter is passed.
 */
package app.dispatch;

public interface FloatSpec extends VectorizedSpec {

    @Override
    default VectorizedAnimation vectorize(TypeConverter typeConverter) {
        return new VectorizedFloatSpec(this);
    }

    /**
     * Evaluates value at the play time returned by getIt, so implementations decide what that time
     * and value mean.
     */
    default float getValue(float initialValue, float targetValue, float initialVelocity) {
        return value(getIt(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getIt(float initialValue, float targetValue, float initialVelocity);

    float valueAtTime(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
