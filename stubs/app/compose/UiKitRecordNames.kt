// Stand-in names for the UI kit's props-class marker (app.compose.ExperimentalMarker).
package app.compose

typealias PropsMarker = app.compose.ExperimentalMarker
typealias ComposeProps = app.compose.ExperimentalMarker
