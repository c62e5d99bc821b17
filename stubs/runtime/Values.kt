// Stand-in for Compose runtime's State (ReadableValue) and MutableState (SnapshotValue) under renamed names.
package runtime

interface ReadableValue {
    val value: Any?
}

interface SnapshotValue {
    var value: Any?
}
