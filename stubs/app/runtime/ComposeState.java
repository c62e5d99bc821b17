// Stand-in for Compose runtime's SnapshotMutableState: the holder StateFactory makes.
package app.runtime;

public interface ComposeState extends MutableState, StateHolder {
}
