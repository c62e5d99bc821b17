// Stand-in for a zoom range: its maximum.
package runtime;

public final class ZoomRange {
    public final float max;

    public ZoomRange(float max) {
        this.max = max;
    }

    public float getFloatValue() {
        return max;
    }
}
