/*
 * Finite spec whose duration in nanoseconds is (duration + delay) milliseconds; the vector
 * arguments are ignored, and 300 + 0 gives 300,000,000.
 */
package app.dispatch;

public interface DurationSpec extends FiniteSpec {

    int getDelayMillis();

    int getDurationMillis();

    @Override
    default long getDurationNanos(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return (getDurationMillis() + getDelayMillis()) * 1000000L;
    }
}
