package app.dispatch;

/**
 * Marker interface for all animation specs
 */
public interface AnimationSpec extends VectorizedSpec {
}
