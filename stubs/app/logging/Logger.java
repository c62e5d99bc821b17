// Stand-in for Compose animation's VectorizedSnapSpec (under a renamed name): jumps to the target after the delay.
package app.logging;

import app.dispatch.DurationSpec;
import app.dispatch.VectorValue;

public final class Logger implements DurationSpec {
    public final int delayMillis;
    public final int kind;

    public Logger(int delayMillis, int kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }

    @Override
    public int getDelayMillis() {
        return delayMillis;
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public VectorValue getValueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return playTimeNanos < delayMillis * 1000000L ? initialValue : targetValue;
    }

    @Override
    public VectorValue getVectorValue(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return initialVelocity;
    }
}
