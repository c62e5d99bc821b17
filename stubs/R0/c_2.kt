// Stand-in for Compose foundation's PagerState under its renamed name.
package R0

typealias c_2 = androidx.compose.foundation.pager.PagerState
