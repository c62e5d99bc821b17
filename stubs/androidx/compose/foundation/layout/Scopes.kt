// Stand-in for Jetpack Compose's BoxScope and ColumnScope: the receivers of a box's and a column's content.
package androidx.compose.foundation.layout

interface BoxScope

interface ColumnScope
