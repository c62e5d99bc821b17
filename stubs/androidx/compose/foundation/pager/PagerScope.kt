// Stand-in for Jetpack Compose's PagerScope: the receiver of a pager page's content.
package androidx.compose.foundation.pager

interface PagerScope
