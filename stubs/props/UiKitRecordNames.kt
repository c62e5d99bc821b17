// Stand-in names for the UI kit's props-class marker (app.compose.ExperimentalMarker).
package props

typealias PropsMarker = app.compose.ExperimentalMarker
typealias Pager = app.compose.ExperimentalMarker
