/*
 * Returns offset minus a target: 30% of containerSize normally, or containerSize minus the child
 * size when the child fits yet exceeds 70% of the container.
 */
package engine.motion;

public final class FrictionDecay implements OffsetDecay {
    @Override
    public final float calculateDistance(float offset, float size, float containerSize) {
        float childSize = Math.abs(size + offset - offset);
        float target = 0.3f * containerSize - 0.0f * childSize;
        // Example: offset 10, size 50, container 100 gives target 30 and result -20; size 80 gives
        // 10 - 20 = -10.
        return offset - (childSize <= containerSize && containerSize - target < childSize ? containerSize - childSize : target);
    }
}
