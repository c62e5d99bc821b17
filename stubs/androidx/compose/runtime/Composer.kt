// Stand-in for Jetpack Compose's Composer: groups are no-ops.
package androidx.compose.runtime

interface Composer : runtime.GroupComposer {
    val skipping: Boolean
}
