// Stand-in for Compose animation's VectorConverters: the Float converter.
package app.dispatch;

public final class ValueConverters {
    /**
     * Identity here; Compose's Float converter wraps values in AnimationVector1D.
     */
    public static final TypeConverter floatConverter = new TypeConverter(v -> v, v -> v);

    private ValueConverters() {
    }
}
