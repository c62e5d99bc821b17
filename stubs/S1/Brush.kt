// Stand-in for Compose UI's Brush under its renamed package.
package S1

typealias Brush = androidx.compose.ui.graphics.Brush
