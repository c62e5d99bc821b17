// Stand-in for Compose animation's DurationBasedAnimationSpec: vectorizes to a duration-based spec.
package app.dispatch;

public interface VectorizeProvider extends VectorizedSpec {
    @Override
    DurationSpec vectorize(TypeConverter converter);
}
