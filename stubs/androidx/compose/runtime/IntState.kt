// Stand-in for Jetpack Compose's IntState: holds an int value.
package androidx.compose.runtime

interface IntState {
    val intValue: Int
}
