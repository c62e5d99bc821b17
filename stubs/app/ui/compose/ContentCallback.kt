// Stand-in for the UI kit's content lambda under the name the composition callbacks use.
package app.ui.compose

typealias ContentCallback = app.ui.descriptors.ContentCallback
