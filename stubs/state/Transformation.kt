// Stand-in for Compose runtime's SnapshotMutationPolicy: when two values count as equal.
package state

interface Transformation {
    fun areItemsEqual(a: Any?, b: Any?): Boolean
}
