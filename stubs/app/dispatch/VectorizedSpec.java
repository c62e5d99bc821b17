// Stand-in for Compose animation's AnimationSpec: turns a spec into its vectorized form.
package app.dispatch;

public interface VectorizedSpec {
    VectorizedAnimation vectorize(TypeConverter converter);
}
