// Stand-in for Compose animation's AnimationVector: a fixed number of floats.
package app.dispatch;

public final class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }
}
