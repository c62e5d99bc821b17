// Stand-in names for the UI kit's props-class marker (app.compose.ExperimentalMarker).
package app.core.props

typealias PropsMarker = app.compose.ExperimentalMarker
