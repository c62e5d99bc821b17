// Stand-in for Compose runtime's SnapshotMutableState: the holder StateFactory makes.
package app.runtime;

public interface ComposeState<T> extends MutableState, StateHolder {
}
