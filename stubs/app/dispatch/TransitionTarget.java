// Stand-in for Compose animation's AnimationSpec as InfiniteTransition takes it: vectorized for the value's converter.
package app.dispatch;

public interface TransitionTarget extends VectorizedSpec {
}
