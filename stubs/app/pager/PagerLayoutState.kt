// Stand-in for Compose foundation's PagerState as the pager's effects read it, under its renamed name.
package app.pager

typealias PagerLayoutState = androidx.compose.foundation.pager.PagerState
