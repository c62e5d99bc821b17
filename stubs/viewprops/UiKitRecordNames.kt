// Stand-in names for the UI kit's props-class marker (app.compose.ExperimentalMarker).
package viewprops

typealias PropsMarker = app.compose.ExperimentalMarker
