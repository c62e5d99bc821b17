// Stand-in for a packed triple of floats.
package app.config.defaults;

public final class FloatTriple {
    public final float a;
    public final float b;
    public final float c;

    public FloatTriple(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
