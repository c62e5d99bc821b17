// Stand-in for Jetpack Compose's RowScope: the receiver of a row's content.
package androidx.compose.foundation.layout

interface RowScope
