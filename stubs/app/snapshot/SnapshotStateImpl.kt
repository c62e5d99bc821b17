// Stand-in for Compose runtime's SnapshotMutableStateImpl: a value and its mutation policy.
package app.snapshot

import app.state.ComposeState
import app.state.MutationPolicy

/**
 * Assigning value overwrites it without consulting the policy, unlike Compose, whose setter skips
 * a write the policy calls equivalent.
 */
class SnapshotStateImpl<T>(override var value: T, val policy: MutationPolicy<T>) : ComposeState
