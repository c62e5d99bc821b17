// Stand-in for Expo's ViewEvent as the modal bottom sheet's props hold it: a named event; invoking it sends the payload to JS.
package app.runtime

typealias ComponentHolder = view.events.CaptureRequestBuilder
